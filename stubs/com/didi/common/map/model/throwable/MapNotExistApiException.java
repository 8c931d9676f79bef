// Stand-in for the vendor common-map exception thrown when a vendor lacks an API.
package com.didi.common.map.model.throwable;

public class MapNotExistApiException extends Exception {
    public MapNotExistApiException(String message) {
        super(message);
    }
}
