package logutil;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Remote switches of the logging library.
 */
public final class LogToggles {
    public static final String logging_mmap_write = "logging_mmap_write";

    public static boolean getBoolean(String name) {
        // Nothing is kept here; every call asks the toggle again.
        return Apollo.getToggle(name).allow();
    }
}
