// Stand-in for the vendor safety OneSDK's detection controller: it holds the capture
// configuration and ends the session with a detector's result.
package com.didi.safety.onesdk.business;

import org.json.JSONObject;

import fenlavio.JalnoVel;
import result.ResultCode;

public class DetectController {
    public static class Config {
        private final boolean vertical;

        public Config(boolean vertical) {
            this.vertical = vertical;
        }

        public boolean isVertical() {
            return vertical;
        }
    }

    private final Config config;

    public DetectController(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public void onDetectResult(ResultCode result, JSONObject data) {
        JalnoVel.exitBiz(result, data);
    }
}
