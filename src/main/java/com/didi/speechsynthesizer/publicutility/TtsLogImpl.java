/*
 * Adapts the TTS engine's BaseLog callback by forwarding each tag and message to the listener
 * registered on the TtsLogProxy singleton.
 */
package com.didi.speechsynthesizer.publicutility;

import ttslog.BaseLog;

public class TtsLogImpl extends BaseLog {
    @Override
    public void logMsg(String tag, String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append("tag:").append(tag)
                .append(",msg:").append(msg);
        TtsLogProxy.LogListener logListener = TtsLogProxy.getInstance().getLogProxy();
        // With no listener registered, the message is dropped.
        if (null != logListener) {
            logListener.onLog(tag, msg);
        }
    }
}
