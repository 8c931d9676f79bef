/*
 * Decides whether an emergency may proceed: it is always allowed while the screen is locked, and
 * otherwise whenever the proxy reports online and the type flag is false.
 */
package app.emergency

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.ToastUtils
import safety.EmergencyChecker
import app.serving.ServiceProxy

class OrderEmergencyChecker : EmergencyChecker.Callback() {

    override fun isEmergencyAllowed(isEmergencyType: Boolean): Boolean {
        if (ToastUtils.Screen.isScreenLocked(BusinessApi.getInstance().appContext)) {
            return true
        }
        // When the proxy reports offline, or for emergency types, allow only if the online-state
        // service also reports offline and the app is in the background.
        if (!ServiceProxy.getInstance().isOnline || isEmergencyType) {
            return !OnlineStateBusinessService.getInstance()
                .isOnline && !ToastUtils.AppStatus.isAppForeground(BusinessApi.getInstance().appContext)
        }
        return true
    }
}
