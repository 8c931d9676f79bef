package ag;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the record layout is fitted to the screen: on large screens.
 */
public final class FeatureChecker {

    private FeatureChecker() {
    }

    public static boolean isEnabled(Context context) {
        // Keeps only the size bits of screenLayout. LARGE and XLARGE pass; SMALL, NORMAL and
        // UNDEFINED do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
