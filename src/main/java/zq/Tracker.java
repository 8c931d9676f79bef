package zq;

import android.util.Log;

/**
 * Counts the permission answers the photo picker gets.
 */
public final class Tracker {

    public static final Tracker INSTANCE = new Tracker();

    private int count;

    private Tracker() {
    }

    /**
     * synchronized so answers from several threads each get their own count.
     */
    public synchronized void track() {
        count++;
        Log.i("PhotoPermission", "permission result " + count);
    }
}
