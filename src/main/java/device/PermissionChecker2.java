/*
 * Wraps the system brightness and the music-stream volume behind step and extreme commands,
 * reporting each change's success as a boolean. Each change reads the current value, adjusts it,
 * clamps it into the valid range and writes it back. Brightness moves in steps of 25 and volume in
 * steps of one.
 */
package device;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

/**
 * Reads and sets the screen brightness (0..255) and the media volume for assistant commands.
 * A value that cannot be read is -1; a change that is not allowed returns false.
 */
public class PermissionChecker2 {
    private static final int BRIGHTNESS_STEP = 25;
    private final Context context;

    public PermissionChecker2(Context context) {
        this.context = context;
    }

    public int getBrightness() {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            return -1;
        }
    }

    private boolean setBrightness(int value) {
        try {
            // Writing system settings can throw when the app lacks the permission, and that
            // becomes false. Out-of-range values are clamped: 240 + 25 = 265 stores 255.
            return Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS,
                    Math.max(0, Math.min(255, value)));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean increaseBrightness() {
        return setBrightness(getBrightness() + BRIGHTNESS_STEP);
    }

    public boolean decreaseBrightness() {
        return setBrightness(getBrightness() - BRIGHTNESS_STEP);
    }

    public boolean setMaxBrightness() {
        return setBrightness(255);
    }

    public boolean setMinBrightness() {
        return setBrightness(0);
    }

    private AudioManager audio() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getVolume() {
        AudioManager audio = audio();
        // The service can be null; then -1 is returned, as getMaxVolume also does.
        return audio == null ? -1 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        AudioManager audio = audio();
        return audio == null ? -1 : audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    private boolean setVolume(int value) {
        AudioManager audio = audio();
        if (audio == null) {
            return false;
        }
        try {
            // The value is clamped to 0..max, so with a max of 15 a request of 16 sets 15. The
            // flag 0 shows no volume UI.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(getMaxVolume(), value)), 0);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean increaseVolume() {
        return setVolume(getVolume() + 1);
    }

    public boolean decreaseVolume() {
        return setVolume(getVolume() - 1);
    }

    public boolean setMaxVolume() {
        return setVolume(getMaxVolume());
    }

    public boolean setMinVolume() {
        return setVolume(0);
    }
}
