package vg;

/**
 * Hands out byte buffers for stream copies; a size of zero or less gives null.
 */
public final class BufferPool {

    public static byte[] obtain(int size) {
        // Nothing is pooled. Each call allocates a new array.
        return size > 0 ? new byte[size] : null;
    }
}
