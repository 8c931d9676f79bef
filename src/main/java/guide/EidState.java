package guide;

import eid.EidManager;

/**
 * State of the eID read flow; a failed read may fall back to the photo capture of a backup card.
 */
public class EidState {

    /**
     * Back to the start: the reader is set up anew before the next read.
     */
    public static void reset() {
        EidManager.release();
    }

    /**
     * A read that failed with an error code (not 0) may fall back.
     */
    public static boolean canFallback(int errorCode) {
        // Only 0 is success; any other code, negative too, allows the fallback.
        return errorCode != 0;
    }
}
