// Stand-in for the vendor business SDK's player contract: play priorities and the task listener.
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TtsPlayer {
    /** 1 is the highest priority. */
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    interface Listener {
        void onStart(int id);

        void onDone(int id);

        void onError(int id);
    }
}
