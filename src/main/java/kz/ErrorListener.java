package kz;

/**
 * Told of errors of the detection engine.
 */
public interface ErrorListener {
    void onError(Throwable e);
}
