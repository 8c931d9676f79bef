// Stand-in for the voice-assistant SDK's page view as the presenter sees it.
package com.didi.map.sdk.assistant.orange;

public interface PresenterView {

    Latlng getCurrentLatlng();

    void onMicPermissionDenied();

    void onStatusChanged(int status);
}
