/*
 * Holds one process-wide log listener, created lazily through the holder-class idiom, which
 * TtsLogImpl reads on every log call.
 */
package com.didi.speechsynthesizer.publicutility;

public class TtsLogProxy {

    public static class SingletonHolder {

        public static final TtsLogProxy INSTANCE = new TtsLogProxy();
    }

    public LogListener logListener = null;

    public static TtsLogProxy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Replaces any previous listener; passing null stops forwarding.
     */
    public void registerLogProxy(LogListener listener) {
        logListener = listener;
    }

    public LogListener getLogProxy() {
        return logListener;
    }

    /**
     * 日志打印监听器
     */
    public interface LogListener {

        void onLog(String tag, String msg);

    }
}
