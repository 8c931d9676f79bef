// Stand-in for the voice-assistant SDK's status receiver (the floating assistant icon).
package com.didi.map.sdk.assistant.orange;

public interface StatusCallback {

    void bindPresenter(OrangePresenter presenter);

    void setStatus(int status);
}
