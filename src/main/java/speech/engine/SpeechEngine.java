/*
 * Contract shared by the concrete embedded engine and the proxy that forwards to it. Most methods
 * take the native instance handle and return native status codes. convertErrorCode maps those
 * codes to SDK codes, and synthesized audio is delivered through the SynthesisListener, not
 * through return values.
 */
package speech.engine;

import java.io.UnsupportedEncodingException;

/**
 * 引擎interface
 */
public interface SpeechEngine {

    public int uninitEngine(long ddTTSInstance);

    public int setParam(long ddTTSInstance, int paramType, long paramValue) ;

    public String getModelConfig(String configName);

    public String getEncodeFormat();

    public int refresh(long ddTTSInstance, String modelPath, String configFileName);

    public String getModelType();

    public int checkModelMd5(String modelFileName);

    public int initDomain(String domainType, long lanType);

    public int initEngine(String modelFileName, String sceneType, String resCachePath, long[] serviceAppareen, String configFileName);

    public int uninitDomain(long ddTTSInstance);

    public void setListener(SynthesisListener synthesisListener);

    int convertErrorCode(int reCode);

    int getSampleRate();

    /**
     * Throws when the text cannot be encoded in the charset reported by getEncodeFormat.
     */
    int synthesize(long ddTTSInstance, String text, int nUserData) throws UnsupportedEncodingException;

    String getVersion();


}
