package locservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The location service: started once by LocServiceLauncher and kept until the system stops it.
 */
public class LocService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky: after the process is killed, the system restarts the service with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
