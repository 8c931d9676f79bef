/*
 * Receives log lines forwarded by ThirdPartyLoginManager.logMessage, which skips empty ones.
 */
package com.didi.thirdpartylogin.base;

public interface ThirdPartyLoginLogListener {

    void onLog(String msg);
}
