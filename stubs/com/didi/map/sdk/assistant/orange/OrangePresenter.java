// Stand-in for the voice-assistant SDK's presenter contract of the assistant ("orange") on a
// page, and what it is created with.
package com.didi.map.sdk.assistant.orange;

import android.os.Bundle;
import android.view.ViewGroup;

import session.SessionInfo;

public interface OrangePresenter {

    int getType();

    void stopVoice();

    void onCreate(CreateParams params);

    void onShow();

    void onHide();

    void onResume();

    void onPause();

    void onDestroy();

    void setStatusCallback(StatusCallback callback);

    boolean attachKeyboardView(Bundle params);

    boolean isInitialized();

    class CreateParams {
        private final PresenterView presenterView;
        private final SessionInfo sessionInfo;
        private final ViewGroup contentContainer;

        public CreateParams(PresenterView presenterView, SessionInfo sessionInfo, ViewGroup contentContainer) {
            this.presenterView = presenterView;
            this.sessionInfo = sessionInfo;
            this.contentContainer = contentContainer;
        }

        public PresenterView getPresenterView() {
            return presenterView;
        }

        public SessionInfo getSessionInfo() {
            return sessionInfo;
        }

        public ViewGroup getContentContainer() {
            return contentContainer;
        }
    }
}
