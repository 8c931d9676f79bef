package wx;

import com.didi.speechsynthesizer.config.SpeechConfig;

/**
 * Base of the speech players: the config and listener they play with and the audio stream type.
 */
public abstract class BasePlayer {
    public SpeechConfig config;
    public PlayerListener listener;
    /**
     * Starts at -1, before any stream type is chosen.
     */
    public int audioStreamType = -1;
    public boolean streamTypeChanged = false;

    /**
     * Empty here, so the fields stay as they are unless a subclass overrides this.
     */
    public void setAudioStreamType(int audioStream) {
    }

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void release();
}
