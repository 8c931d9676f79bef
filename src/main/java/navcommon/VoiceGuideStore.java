/*
 * Keeps voice-guide flags per user in one private preferences file, keyed by a prefix plus the
 * user id: guide_shown_ for the shown flag and last_show_ for the time. getInstance makes one
 * shared store on its first call. Edits use apply, so they are written in the background.
 */
package navcommon;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-user record of the voice-assistant guide: whether its bubble was shown (the user met the
 * assistant) and when it was last shown.
 */
public class VoiceGuideStore {
    public static final String PREFS = "voice_guide_store";
    public static VoiceGuideStore instance;

    public final SharedPreferences prefs;

    public VoiceGuideStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized VoiceGuideStore getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceGuideStore(context);
        }
        return instance;
    }

    public boolean isVoiceAssistUsed(String userId) {
        // A user with no record reads false here and 0 from getLastShowTime.
        return prefs.getBoolean("guide_shown_" + userId, false);
    }

    public void setGuideBubbleShown(String userId, boolean shown) {
        prefs.edit().putBoolean("guide_shown_" + userId, shown).apply();
    }

    public long getLastShowTime(String userId) {
        return prefs.getLong("last_show_" + userId, 0L);
    }

    public void setLastShowTime(String userId, long time) {
        prefs.edit().putLong("last_show_" + userId, time).apply();
    }
}
