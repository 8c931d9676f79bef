package vg;

/**
 * Wall-clock time in milliseconds, comparable with File.lastModified().
 */
public final class Clock {

    public static long now() {
        // Wall-clock time can jump when the clock is changed, so this is not for measuring
        // intervals.
        return System.currentTimeMillis();
    }
}
