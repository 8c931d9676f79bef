package w40;

import android.os.Bundle;

/**
 * The signed-in driver's details as a bundle.
 */
public interface UserInfoProvider {
    /**
     * Packs the details into a Bundle, so they can travel in an Intent or arguments.
     */
    Bundle toBundle();
}
