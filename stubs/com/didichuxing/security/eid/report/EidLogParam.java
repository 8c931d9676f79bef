// Stand-in for the vendor EID SDK's risk-log record: named fields of one log entry.
package com.didichuxing.security.eid.report;

import java.util.LinkedHashMap;
import java.util.Map;

public class EidLogParam {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public EidLogParam put(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
