// Stand-in for the vendor navigation SDK's (SWIG) pointer to native data; on the JVM it holds only the address value.
package com.didi.hawiinav.swig;

public class SWIGTYPE_p_void {
    private final long cPtr;

    public SWIGTYPE_p_void(long cPtr) {
        this.cPtr = cPtr;
    }

    protected SWIGTYPE_p_void() {
        this.cPtr = 0;
    }

    /** The native address, 0 for none. */
    protected static long getCPtr(SWIGTYPE_p_void obj) {
        return obj == null ? 0 : obj.cPtr;
    }
}
