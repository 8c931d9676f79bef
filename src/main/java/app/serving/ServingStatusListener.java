/*
 * Takes a Callback, possibly null, through register, reports readiness, and exposes
 * onStatusChanged; the Callback receives start, end and error notices, the error carrying a
 * non-null message.
 */
package app.serving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServingStatusListener {

    void register(@Nullable Callback callback);

    boolean isReady();

    void onStatusChanged();

    interface Callback {

        void onStart();

        void onError(@NonNull String errMsg);

        void onEnd();

    }


}
