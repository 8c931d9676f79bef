// Stand-in for the vendor logging library's log entry of a map.
package com.didi.sdk.logging.logger2.action;

import java.util.Map;

public class MapLogAction extends LoggerAction {
    public Map<?, ?> map;

    @Override
    protected String body() {
        return String.valueOf(map);
    }
}
