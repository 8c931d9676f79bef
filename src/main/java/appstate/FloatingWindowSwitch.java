package appstate;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Whether the floating debug window is switched on (remote toggle).
 */
public final class FloatingWindowSwitch {

    public static boolean isEnabled() {
        // The toggle is read on every call; nothing is cached here.
        return Apollo.getToggle("hhdriver_floating_window").allow();
    }
}
