/*
 * Implements the AppLog service by forwarding each tag and message unchanged to AppLogger.log.
 */
package logging;

import navi.utils.AppLogger;
import logapi.AppLog;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

@ServiceProvider(AppLog.class)
public class AppLogImpl implements AppLog {
    @Override
    public void log(String tag, String msg) {
        AppLogger.log(tag, msg);
    }
}
