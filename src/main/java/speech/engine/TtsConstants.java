/*
 * Shared numeric constants: parameter type IDs passed as setParam's paramType, a language value,
 * and numeric status codes grouped in ErrorCodes.
 */
package speech.engine;

public class TtsConstants {

    /**
     * 默认处理参数
     */
    public static final int TTS_PARAM_VOLUME = 1;

    public static final int TTS_PARAM_SPEED = 2;

    public static final int TTS_PARAM_LANGUAGE = 3;

    /**
     * 领域
     */
    public static final int LANGUAGE_EN = 2;


    /**
     * Status values; TTS_ERR_NONE (0) means success and the others name failure causes.
     */
    public static class ErrorCodes {
        public static final int TTS_ERR_NONE = 0;
        public static final int TTS_ERR_BUSY = 1;//引擎正忙
        public static final int TTS_ERR_UNINIT = 2;
        public static final int TTS_ERR_MEMORY = 3;
        public static final int TTS_ERR_PARMAM = 4;
        public static final int TTS_ERR_RUN_TIME = 5;
        public static final int TTS_ERR_TOO_MANY_TEXT = 7;
        public static final int TTS_ERR_NO_TEXT = 9;
    }
}
