// Stand-in for the vendor business SDK's session info: one id for this run of the app.
package com.didi.sdk.business.api;

import java.util.UUID;

public class SessionInfoProvider {
    private static final SessionInfoProvider INSTANCE = new SessionInfoProvider();
    private final String sessionId = UUID.randomUUID().toString();

    public static SessionInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}
