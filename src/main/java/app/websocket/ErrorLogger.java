package app.websocket;

import com.didiglobal.audiokit.util.AudioKitTrack;

/**
 * Reports an error of the local WebSocket server through the audio kit's error tracking.
 */
public final class ErrorLogger {
    public static void log(Throwable error, AudioKitTrack track, String message) {
        // The message comes first, then the error's toString, under the fixed event name.
        track.track("local_websocket", message + ": " + error);
    }
}
