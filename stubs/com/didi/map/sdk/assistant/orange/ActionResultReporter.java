// Stand-in for the voice-assistant SDK's action reporter: the outcome of an action goes to the
// assistant log with its session (no assistant server here).
package com.didi.map.sdk.assistant.orange;

import com.didi.map.sdk.assistant.net.action.ActionResult;

import logging.LogManager;

public class ActionResultReporter {

    public static void report(ActionResult result, String sessionId, int status, String skipTts) {
        LogManager.getInstance().log("ActionResultReporter", "session=" + sessionId + " status=" + status
                + " failTts=" + result.actionFailTts + " skipTts=" + skipTts);
    }
}
