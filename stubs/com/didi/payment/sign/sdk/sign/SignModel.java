// Stand-in for the vendor payment-sign SDK's request (a billing service, not rebuilt): with no
// sign server here every request fails, unless a test hands in the server's answer.
package com.didi.payment.sign.sdk.sign;

import com.didi.payment.sign.sdk.server.bean.SignResult;

public class SignModel {
    public static final int ERROR_NO_SERVER = -1;

    private static SignResult serverAnswer;

    public interface SignListener {
        void onFailure(int code, String msg);

        void onSuccess(SignResult signResult);
    }

    /** For tests only: the answer the sign server would give. */
    public static void setServerAnswer(SignResult answer) {
        serverAnswer = answer;
    }

    public void startSignRequest(int channelId, int bindType, String pollingParams, String callBackParams,
                                 String extra, SignListener listener) {
        if (serverAnswer == null) {
            listener.onFailure(ERROR_NO_SERVER, "no sign server");
        } else {
            listener.onSuccess(serverAnswer);
        }
    }
}
