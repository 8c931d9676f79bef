// Stand-in for the vendor AI assistant's TTS switch store: on unless turned off, kept in preferences.
package com.didi.sdk.business.core.ai_assistant.tts;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.ktx.AppContextHolder;

public final class AIAssistantTtsPreference {
    private static final String KEY_ENABLED = "ai_assistant_tts_enabled";

    private AIAssistantTtsPreference() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("ai_assistant", Context.MODE_PRIVATE);
    }

    public static boolean loadEnabled() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public static void saveEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
