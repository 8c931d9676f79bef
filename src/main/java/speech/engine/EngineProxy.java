/*
 * Forwards every SpeechEngine call to a swappable current engine, which starts as an
 * EmbeddedEngine. Each forwarding method first calls selectEngine with a label, so the log records
 * which operation went to which engine. A single shared instance comes from getInstance, although
 * the constructor is public. Replacing the public engine field redirects all later calls.
 */
package speech.engine;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.UnsupportedEncodingException;

/**
 * 引擎代理，所有调用转发到当前引擎
 */
public class EngineProxy implements SpeechEngine {

    /**
     * The holder class is loaded on first access, so the instance is created lazily, and class
     * initialization makes that creation thread-safe.
     */
    public static EngineProxy getInstance(){
        return EngineProxyHolder.INSTANCE;
    }

    public static class EngineProxyHolder{
        public static final EngineProxy INSTANCE = new EngineProxy();
    }

    public SpeechEngine defaultEngine = new EmbeddedEngine();

    /**
     * volatile, so a replacement engine assigned on one thread is seen by the next selectEngine
     * call on any thread.
     */
    public volatile SpeechEngine engine = defaultEngine;

    public EngineProxy (){

    }

    @Override
    public int uninitEngine(long ddTTSInstance) {
        return selectEngine("ddTTSEngineUninit").uninitEngine(ddTTSInstance);
    }

    @Override
    public int setParam(long ddTTSInstance, int paramType, long paramValue) {
        return selectEngine("ddTTSSetParam").setParam(ddTTSInstance, paramType, paramValue);
    }

    @Override
    public String getModelConfig(String configName) {
        return selectEngine("getModelConfig").getModelConfig(configName);
    }

    @Override
    public String getEncodeFormat() {
        return selectEngine("getEncodeFormat").getEncodeFormat();
    }

    @Override
    public int refresh(long ddTTSInstance, String modelPath, String configFileName) {
        return selectEngine("refresh").refresh(ddTTSInstance, modelPath, configFileName);
    }

    @Override
    public String getModelType() {
        return selectEngine("getModelType").getModelType();
    }

    @Override
    public int checkModelMd5(String modelFileName) {
        return selectEngine("checkModelMd5").checkModelMd5(modelFileName);
    }

    @Override
    public int initDomain(String domainType, long lanType) {
        return selectEngine("ddDoMaininit").initDomain(domainType, lanType);
    }

    @Override
    public int initEngine(String modelFileName, String sceneType, String resCachePath, long[] serviceAppareen, String configFileName) {
        return selectEngine("ddTTSEngineInitConfig").initEngine(modelFileName, sceneType, resCachePath, serviceAppareen, configFileName);
    }

    /**
     * Only logs the given model type next to the current engine's type and returns false; it never
     * changes the engine.
     */
    public boolean logModelTypeChange(String modelType) {
        SpeechLogger.logD("embedded engine modelType:"+modelType+", last modelType:"+engine.getModelType());
        return false;
    }

    @Override
    public int uninitDomain(long ddTTSInstance) {
        return selectEngine("ddDoMainUninit").uninitDomain(ddTTSInstance);
    }



    @Override
    public void setListener(SynthesisListener synthesisListener) {
        selectEngine("setOnNewDataListener").setListener(synthesisListener);
    }

    /**
     * 记录调用并返回当前引擎
     */
    public final SpeechEngine selectEngine(String funcTitle){
        SpeechLogger.logD(funcTitle+" --> current embedded engine:"+engine);
        return engine;
    }

    @Override
    public int convertErrorCode(int reCode) {
        return selectEngine("convertEngineErrorToSDKError").convertErrorCode(reCode);
    }

    @Override
    public int getSampleRate() {
        return selectEngine("getSampleRateInHz").getSampleRate();

    }

    @Override
    public int synthesize(long ddTTSInstance, String text, int nUserData) throws UnsupportedEncodingException {
        return selectEngine("ddTTSSynthesis").synthesize(ddTTSInstance, text, nUserData);
    }

    @Override
    public String getVersion() {
        return  selectEngine("getVersion").getVersion();
    }
}
