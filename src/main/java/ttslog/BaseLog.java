package ttslog;

/**
 * Base of the TTS module's log outputs: each output decides where a tagged line goes.
 */
public abstract class BaseLog {

    /**
     * Called once per line. The tag is the caller's and is not fixed here.
     */
    public abstract void logMsg(String tag, String msg);
}
