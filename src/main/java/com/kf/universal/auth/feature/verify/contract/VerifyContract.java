package com.kf.universal.auth.feature.verify.contract;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.server.bean.SignInfo;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.open.callback.VerifyCallback;
import com.kf.universal.open.param.VerifyParam;

/**
 * EN: Presenter contract: Decouple View and Presenter
 */
public interface VerifyContract {
    /**
     * Presenter: handles the processing logic and bridges communication between Model and View
     */
    interface Presenter {

        /**
         * Select the channel related to verify
         */
        void selectChannel(int channel);

        /**
         * Start verify
         */
        void startVerify(VerifyParam param, VerifyCallback callback);

        /**
         * Handling input
         */
        void handleInput(String input);

        /**
         * Is the channel selected
         */
        boolean isChannelSelected();

        /**
         * Verify call back
         */
        void handleResult(int requestCode, int resultCode, String data);

        /**
         * Changes whether the given channel can be used for verification.
         */
        void updateChannelState(int channel, boolean isAvailable);

        /**
         * Load channels
         */
        void loadChannels(int needBankCard);

        /**
         * Sends signing information back to the presenter together with the request code it
         * belongs to.
         */
        void submitSignInfo(SignInfo signInfo, int requestCode);
    }

    /**
     * View side of the contract, implemented by the screen that the presenter drives.
     */
    interface View {
        /**
         * Close the current view
         */
        void close();

        /**
         * show loading view
         */
        void showLoading();

        /**
         * dismiss current loading view if needed
         */
        void dismiss();

        /**
         * May return null, so callers must check before using the activity.
         */
        @Nullable
        FragmentActivity getFragmentActivity();

        /**
         * @return Fragment
         */
        Fragment getFragment();

        /**
         * @return context to start activity or get resources
         */
        Context getContext();

        /**
         * Show verify related information
         */
        void showVerifyInfo(VerifyBean bean);

        /**
         * Show a reminder message
         */
        void showMessage(String message);

        /**
         * Show an error
         */
        void showError(int errorCode, String message);

        /**
         * Shows the final outcome message of a verification together with its error code.
         */
        void showResultMessage(int errorCode, String message);
    }
}
