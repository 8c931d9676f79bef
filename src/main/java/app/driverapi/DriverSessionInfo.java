/*
 * A ServingModule interface that exposes driver session fields such as user, token and city, plus
 * logout and refresh.
 */
package app.driverapi;

import t00.ServingModule;

@ServingModule
public interface DriverSessionInfo {
    int getAppType();

    int getBizType();

    String getUserId();

    String getToken();

    String getNickname();

    String getCityId();

    String getAppVersion();

    String getSessionId();

    void logout();

    void refreshSession();
}
