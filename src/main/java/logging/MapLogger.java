package logging;

import android.util.Log;

/**
 * Tagged debug log of the map helpers.
 */
public class MapLogger {
    private final String tag;

    private MapLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Every call builds a new logger, even for a tag that was asked for before.
     */
    public static MapLogger getLogger(String tag) {
        return new MapLogger(tag);
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }
}
