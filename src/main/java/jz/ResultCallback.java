package jz;

import androidx.annotation.NonNull;

/**
 * The outcome of loading the detection engine's native library.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure(@NonNull Throwable e);
}
