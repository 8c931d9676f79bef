package engine;

import com.didi.hawiinav.swig.SWIGTYPE_p_void;

/**
 * A route's handle on the navigation engine's native data.
 */
public class NativeHandle {
    /**
     * Public and null after release, so getHandle then returns null.
     */
    public SWIGTYPE_p_void handle;

    public NativeHandle(SWIGTYPE_p_void handle) {
        this.handle = handle;
    }

    public SWIGTYPE_p_void getHandle() {
        return handle;
    }

    /** Lets go of the native data; the handle is empty afterwards. */
    public void release() {
        // Only this object's reference is cleared.
        handle = null;
    }
}
