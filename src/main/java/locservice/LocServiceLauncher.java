package locservice;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the location service that keeps the process alive while locating.
 */
public class LocServiceLauncher {
    private static final LocServiceLauncher INSTANCE = new LocServiceLauncher();

    public static LocServiceLauncher getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        // Again while running only delivers another start command; no second service.
        context.startService(new Intent(context, LocService.class));
    }
}
