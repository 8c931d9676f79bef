// Stand-in for the vendor business SDK's TTS callbacks: what a streaming task reports.
package com.didi.sdk.business.api;

public interface TtsCallbacks {
    interface StreamListener {
        void onTtsPlayStart(int taskId);

        void onTtsPlayInterrupt(int taskId);

        void onTtsPlayComplete(int taskId);

        void onTtsPlayError(int taskId);
    }
}
