package addressbase;

import java.io.IOException;

/**
 * Result of one address request: onSuccess with the parsed body, or onFailure with the I/O error.
 */
public abstract class HttpCallback<T> {

    public abstract void onSuccess(T result);

    /**
     * Called instead of onSuccess. CommonAddressModelImpl also reports a request that fails to
     * start through this method.
     */
    public abstract void onFailure(IOException e);
}
