// Stand-in for the vendor Glide wrapper's load failure: the cause Glide reported.
package com.didi.nav.driving.glidewrapper.exception;

public class GlideWrapperException extends Exception {
    public GlideWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
