// Stand-in for the vendor business SDK's shared callback types.
package com.didi.sdk.business.api;

public final class ApiTypes {
    private ApiTypes() {
    }

    /** The answer of a request: its result or a failure. */
    public interface Callback {
        void onSuccess(String result);

        void onFail();
    }
}
