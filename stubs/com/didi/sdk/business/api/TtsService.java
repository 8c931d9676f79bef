// Stand-in for the vendor's speech output (a device service, not rebuilt): it logs what it is
// asked to speak.
package com.didi.sdk.business.api;

import android.util.Log;

public class TtsService {
    private static final TtsService INSTANCE = new TtsService();

    public static TtsService getInstance() {
        return INSTANCE;
    }

    public void speak(String text, int priority) {
        Log.i("TtsService", "speak(" + priority + "): " + text);
    }
}
