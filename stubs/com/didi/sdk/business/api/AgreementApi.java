// Stand-in for the vendor business SDK's agreement contract: the protocol to sign and the answers.
package com.didi.sdk.business.api;

public interface AgreementApi {
    class Protocol {
        public boolean agreed;
        public String scene;
        public String docId;
        public String title;
        public String content;
        public String linkText;
        public String linkUrl;
        public String privacyLinkText;
        public String privacyLinkUrl;
        public String agreeButton;
        public String refuseButton;
    }

    interface Callback {
        void onShow();

        void onSuccess();

        void onFailure();

        void onCancel();
    }

    void requestAgreement(Protocol protocol, Callback callback);
}
