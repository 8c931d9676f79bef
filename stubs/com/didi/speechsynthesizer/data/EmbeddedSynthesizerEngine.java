/*
 * Stand-in for the vendor speech synthesizer's JNI facade. Its native side is a small stand-in
 * library (stubs/native/ddtts.c, built by the build): an engine handle per model file and a tone
 * of 20 ms per input byte as the synthesized PCM, handed back through onNewData.
 */
package com.didi.speechsynthesizer.data;

import speech.engine.SynthesisListener;

public class EmbeddedSynthesizerEngine {

    static {
        System.loadLibrary("ddtts");
    }

    private static volatile SynthesisListener listener;

    public static void setOnNewDataListener(SynthesisListener synthesisListener) {
        listener = synthesisListener;
    }

    /** Called by the native side for each piece of synthesized audio. */
    static int onNewData(byte[] data, int size) {
        SynthesisListener l = listener;
        return l == null ? 0 : l.onData(data, size);
    }

    public static native int ddTTSEngineInit(byte[] modelFileName, byte[] sceneType, long[] instance);

    public static native int ddTTSEngineUninit(long instance);

    public static native int ddTTSSetParam(long instance, int paramType, long paramValue);

    public static native int ddTTSSynthesis(long instance, byte[] text, int length, int userData);

    public static native int ddDoMaininit(String domainType, long lanType);

    public static native int ddDoMainUninit(long instance);

    public static native String getModelConfig(String configName);

    public static native int refresh(long instance, String modelPath);

    public static native int checkModelMd5(String modelFileName);

    public static native int convertEngineErrorToSDKError(int engineError);

    public static native int getVersion();
}
