/*
 * Obtains the user's agreement to a protocol and reports the outcome through the supplied
 * Callback. requestAgreement takes the top activity and fails at once if that activity is
 * destroyed. A protocol not yet agreed opens an AgreementDialog, while one already agreed is
 * signed silently. Signing goes through an activity-scoped SignAgreementViewModel, whose boolean
 * result becomes onSuccess or onFailure.
 */
package app.driver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.didi.sdk.business.api.AgreementApi;
import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.PageNameProvider;
import com.didi.sdk.business.view.dialog.KfDialog;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.sdk.tools.utils.ToastUtils;
import com.peltelin.driver.app.providerdelegate.viewmodel.SignAgreementViewModel;
import com.peltelin.driver.ui.AgreementDialog;
import com.peltelin.driver.ui.LinkClickListener;

import kotlin.Unit;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * 协议签署能力提供
 */
@ServiceProvider(AgreementApi.class)
public class PrivacyAgreementHandler implements AgreementApi {

    @Override
    public void requestAgreement(@NonNull final Protocol protocol,
                                 @NonNull final Callback callback) {
        // The top activity must be a FragmentActivity, because ViewModelProvider and the dialog
        // both need one; any other type fails this cast.
        FragmentActivity rawActivity = (FragmentActivity) BusinessApi.getInstance().getTopActivity();
        if (ToastUtils.isActivityDestroyed(rawActivity)) { // 页面已释放
            callback.onFailure();
            return;
        }

        // 之前从未同意过的用户进入这里
        if (!protocol.agreed) {
            showAgreementDialog(rawActivity, protocol, callback);
            return;
        }

        // 之前已同意过的，进行静默签署
        SignAgreementViewModel viewModel = new ViewModelProvider(rawActivity).get(SignAgreementViewModel.class);
        viewModel.signAgreement(protocol.scene, protocol.docId, signed -> handleAgreementResult(callback, signed));
    }

    /**
     * onShow fires right after show. The dialog then stays open until the user cancels or signing
     * succeeds, so a failed sign reports onFailure while the dialog remains visible.
     */
    public final void showAgreementDialog(FragmentActivity activity,
                                          @NonNull Protocol protocol,
                                          @NonNull Callback callback) {
        AgreementDialog dialog = new AgreementDialog(activity);
        AgreementDialog.DialogData agreement = new AgreementDialog.DialogData();
        agreement.title = protocol.title;
        agreement.content = protocol.content;
        agreement.linkText = protocol.linkText;
        agreement.privacyLinkText = protocol.privacyLinkText;
        agreement.agreeBtnText = protocol.agreeButton;
        agreement.disagreeBtnText = protocol.refuseButton;
        dialog.setDialogData(agreement);

        dialog.setLinkClickListener(new LinkClickListener() {
            @Override
            public void onLinkClick() {
                // An empty or missing link URL makes the tap do nothing; the privacy link follows
                // the same rule.
                if (!TextUtil.isEmpty(protocol.linkUrl)) {
                    PageNameProvider.getInstance()
                            .openLink(activity, protocol.linkUrl);
                }
            }

            @Override
            public void onPrivacyLinkClick() {
                if (!TextUtil.isEmpty(protocol.privacyLinkUrl)) {
                    PageNameProvider.getInstance()
                            .openLink(activity, protocol.privacyLinkUrl);
                }
            }
        });

        dialog.setButtonListener(new KfDialog.ButtonListener() {
            @Override
            public void confirm() {
                SignAgreementViewModel viewModel = new ViewModelProvider(activity).get(SignAgreementViewModel.class);
                viewModel.signAgreement(protocol.scene, protocol.docId, signed -> handleAgreementResult(dialog, callback, signed));
            }

            @Override
            public void cancel() {
                dialog.dismiss();
                callback.onCancel();
            }
        });
        dialog.show();
        callback.onShow();
    }

    /**
     * Returns Unit.INSTANCE to fit the Kotlin lambda used as the sign callback. Only a successful
     * sign dismisses the dialog.
     */
    private Unit handleAgreementResult(AgreementDialog dialog, Callback callback, Boolean signed) {
        if (signed) {
            dialog.dismiss();
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog-free variant used by silent signing, mapping true to onSuccess and false to
     * onFailure.
     */
    public static Unit handleAgreementResult(Callback callback, Boolean signed) {
        if (signed) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
        return Unit.INSTANCE;
    }
}
