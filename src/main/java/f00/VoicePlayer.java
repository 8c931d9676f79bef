/*
 * Keeps at most one MediaPlayer: each play call releases the previous one before building the
 * next, and every method touching it is synchronized on the singleton. The completion listener is
 * stored apart from the player, so start() carries it over to each new one.
 */
package f00;

import android.media.MediaPlayer;

import fenlavio.JalnoVel;

/**
 * Plays the safety SDK's voice prompts, one at a time.
 */
public final class VoicePlayer {

    private static final VoicePlayer INSTANCE = new VoicePlayer();

    private MediaPlayer player;

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private MediaPlayer.OnCompletionListener completionListener;

    /** Plays a packaged prompt (a raw resource). */
    public synchronized void playRes(int resId) {
        stop();
        // create() returns a prepared player or null on failure; start() skips null, so nothing
        // plays then.
        player = MediaPlayer.create(JalnoVel.getAppContext(), resId);
        start();
    }

    /** Plays a downloaded prompt file. */
    public synchronized void playFile(String path) {
        stop();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            start();
        } catch (Exception e) {
            // A failure in setDataSource or prepare releases the half-built player, leaving none.
            stop();
        }
    }

    public synchronized void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
        if (player != null) {
            player.setOnCompletionListener(listener);
        }
    }

    private void start() {
        if (player != null) {
            player.setOnCompletionListener(completionListener);
            player.start();
        }
    }
}
