// Stand-in for the vendor map-setting SDK's setting data: the setting types switched on, kept as a
// comma-separated text in storage.
package com.didi.map.setting.sdk.business.data;

import java.util.TreeSet;

public class MapSettingData {
    public final TreeSet<Integer> enabledTypes = new TreeSet<>();

    public static MapSettingData parse(String text) {
        MapSettingData data = new MapSettingData();
        if (text != null && !text.isEmpty()) {
            for (String part : text.split(",")) {
                data.enabledTypes.add(Integer.parseInt(part.trim()));
            }
        }
        return data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Integer type : enabledTypes) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(type);
        }
        return sb.toString();
    }
}
