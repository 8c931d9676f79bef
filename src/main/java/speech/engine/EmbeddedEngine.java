/*
 * Wraps the native embedded synthesizer as a SpeechEngine, handing each interface call straight to
 * the static methods of EmbeddedSynthesizerEngine, which keep the engine state keyed by the
 * ddTTSInstance handle. Text goes to the native side as byte arrays: initialization strings are
 * null-terminated, and synthesis text is encoded as GBK. Synthesized audio does not come back as a
 * return value; it goes to the listener registered through setListener. applyBadCaseFilter is a
 * separate static helper that rewrites text using a remotely controlled Apollo toggle.
 */
package speech.engine;

import android.text.TextUtils;

import com.didi.speechsynthesizer.data.EmbeddedSynthesizerEngine;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import filter.BadCaseFilter;

import java.io.UnsupportedEncodingException;

/**
 * 嵌入式引擎
 */
public class EmbeddedEngine implements SpeechEngine {

    /**
     * Charset returned by getEncodeFormat, which synthesize uses to turn text into bytes.
     */
    public static final String FORMAT = "gbk";

    @Override
    public int uninitEngine(long ddTTSInstance) {
        return EmbeddedSynthesizerEngine.ddTTSEngineUninit(ddTTSInstance);
    }

    @Override
    public int setParam(long ddTTSInstance, int paramType, long paramValue) {
        return EmbeddedSynthesizerEngine.ddTTSSetParam(ddTTSInstance, paramType, paramValue);
    }

    @Override
    public String getModelConfig(String configName) {
        return EmbeddedSynthesizerEngine.getModelConfig(configName);
    }

    @Override
    public String getEncodeFormat() {
        return FORMAT;
    }

    @Override
    public int refresh(long ddTTSInstance, String modelPath, String configFileName) {
        // configFileName is not passed on; only the instance handle and model path reach the
        // native refresh.
        return EmbeddedSynthesizerEngine.refresh(ddTTSInstance, modelPath);
    }


    /**
     * Builds a C-style string: the text bytes in the platform default charset, followed by one
     * zero byte. For example, "ab" becomes {'a','b',0}, and null becomes the single byte {0}.
     */
    public final byte [] toNullTerminatedBytes(String value) {
        byte [] valueBin = (value == null) ? "".getBytes() :  value.getBytes();
        byte [] tmpBin = new byte[1];
        byte [] rtn = new byte[valueBin.length + 1];

        tmpBin[0] = 0;
        System.arraycopy(valueBin, 0, rtn, 0, valueBin.length);
        System.arraycopy(tmpBin, 0, rtn, valueBin.length, 1);
        return rtn;
    }


    @Override
    public String getModelType() {
        return "tts_hts";
    }

    @Override
    public int checkModelMd5(String modelFileName) {
        return EmbeddedSynthesizerEngine.checkModelMd5(modelFileName);
    }

    @Override
    public int initDomain(String domainType, long lanType) {
        return EmbeddedSynthesizerEngine.ddDoMaininit(domainType, lanType);
    }

    @Override
    public int initEngine(String modelFileName, String sceneType, String resCachePath, long[] serviceAppareen, String configFileName) {
        // resCachePath and configFileName are ignored; both strings are null-terminated because
        // the native init takes raw byte arrays.
        return EmbeddedSynthesizerEngine.ddTTSEngineInit(toNullTerminatedBytes(modelFileName), toNullTerminatedBytes(sceneType), serviceAppareen);
    }


    @Override
    public int uninitDomain(long ddTTSInstance) {
        return EmbeddedSynthesizerEngine.ddDoMainUninit(ddTTSInstance);
    }



    @Override
    public void setListener(SynthesisListener synthesisListener) {
        // The listener is set on the static native engine, so it applies to every instance handle.
        EmbeddedSynthesizerEngine.setOnNewDataListener(synthesisListener);
    }

    /**
     * Returns the text unchanged unless the toggle is allowed and its mandarinBadCaseList
     * parameter is non-empty; only then does BadCaseFilter rewrite the text using that list.
     */
    public static String applyBadCaseFilter(String text) {
        String badCaseSwitchKey = "Android_tts_badcase_171115_share_toggle";
        SpeechLogger.logD("badCastKey = "+badCaseSwitchKey);
        IToggle toggle = Apollo.getToggle(badCaseSwitchKey);
        if (toggle.allow()) {
            String mandarinBadCaseList = toggle.getExperiment().getParam("mandarinBadCaseList", "");
            if (!TextUtils.isEmpty(mandarinBadCaseList)) {
                text = BadCaseFilter.filter(mandarinBadCaseList, text);
            }
        }
        return text;
    }

    @Override
    public int convertErrorCode(int reCode) {
        return EmbeddedSynthesizerEngine.convertEngineErrorToSDKError(reCode);
    }

    @Override
    public int getSampleRate() {
        return 16000;
    }

    @Override
    public int synthesize(long ddTTSInstance, String text, int nUserData) throws UnsupportedEncodingException {
        // The length passed to native code is the byte count, not the character count, so two
        // Chinese characters give 4 GBK bytes.
        byte[] bytes = text.getBytes(getEncodeFormat());
        return EmbeddedSynthesizerEngine.ddTTSSynthesis(ddTTSInstance, bytes, bytes.length,nUserData);
    }

    @Override
    public String getVersion() {
        // The native version value is turned into a String and logged under the model type tag.
        String version =  String.valueOf(EmbeddedSynthesizerEngine.getVersion());
        SpeechLogger.logD(getModelType(),"当前版本:"+version);
        return version;
    }
}
