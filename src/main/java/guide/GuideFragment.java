/*
 * Presents the NFC card-reading guide page and drives the step that follows it. attachView fills
 * the GuideView from params.card and hides the permission area after three seconds. When NFC is
 * on, it also initializes EidManager behind a loading indicator. onReadCard repeats that check
 * and, on success, hands off to the service from JalnoVel.getService through startEid. Failures
 * and a disabled NFC go through EidState.reset and a OneSdkDialog, which offers a fallback button
 * only when hasBackupCard allows it; that button reports through the GuideCallback set with
 * setCallback. Exits either finish the activity and dispatch a result, or report and call
 * JalnoVel.exit, each after tracking through a freshly built BuryPoint.
 */
package guide;

import utils.ColorUtils;
import utils.NfcUtils;
import utils.WindowUtils;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import base.BasePresenter;
import base.PageView;

import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.CollectPresenter;
import com.didi.safety.onesdk.business.OneSdkDialog;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didi.safety.onesdk.callback.OneSdkCameraInfo;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;
import com.didichuxing.security.ocr.R;

import java.util.List;

import org.json.JSONObject;

import dialog.DialogHelper;
import eid.EidManager;
import safety.guide.GuideParams;
import nfc.InitCallback;
import result.ResultCode;
import fenlavio.JalnoVel;
import strategy.DetectStrategy;
import thread.HandlerHolder;

/**
 * NFC 读卡引导页
 */
public class GuideFragment extends BasePresenter implements CollectPresenter {

    public FragmentActivity activity;
    public GuideParams params;
    /**
     * Set by attachView; hideViewTask and reportState read it, so they need attachView to have run
     * first.
     */
    public GuideView view;

    /**
     * Optional; each fallback click checks it for null and does nothing when it is unset.
     */
    public GuideCallback callback;
    /**
     * Read only by hasBackupCard as the argument to EidState.canFallback; it stays 0 unless
     * setErrorCode is called, and the codes passed to handleResultCode do not change it.
     */
    public int errorCode;

    public GuideFragment(FragmentActivity activity, GuideParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public String getPageId() {
        // getBuryPoint puts this id into its tracking info, and createDialog uses the same string.
        return "guidepg";
    }


    /**
     * Posted with a 3000 ms delay by attachView to collapse the permission area; onDestroy removes
     * it so it cannot run after the page is gone.
     */
    public Runnable hideViewTask = new Runnable() {
        @Override
        public void run() {
            view.setPermissionVisible(false);
        }
    };

    @Override
    public void onDestroy() {
        HandlerHolder.getMainHandler().removeCallbacks(hideViewTask);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public boolean isRetry() {
        // Always false here, so reportState reports 2 whenever the page is visible.
        return false;
    }

    @Override
    public OneSdkDialog createDialog() {
        // Each call builds a new dialog and new tracking info; the theme color comes from
        // params.card.viewColor.themeColor, with df_theme_color as the default handed to
        // ColorUtils.getColorOrDefault.
        BuryPoint.Builder info = new BuryPoint.Builder();
        info.oneId = params.oneId;
        info.token = params.token;
        info.bizCode = params.bizCode;
        info.cardArray = params.cardArray;
        info.collectCard = params.card.cardName;
        info.pageId = "guidepg";
        return new OneSdkDialog(activity).setBuryInfo(info).setThemeColor(ColorUtils.getColorOrDefault(params.card.viewColor.themeColor, activity.getResources().getColor(R.color.df_theme_color)));
    }

    @Override
    public void onBackupChanged(boolean isBackup) {
    }

    @Override
    public int getCardIndex() {
        return params.cardIndex;
    }


    @Override
    public boolean isAlgoModelEnabled() {
        return params.card.algoModelSwitch;
    }


    @Override
    public void attachView(PageView basePage) {
        // The cast assumes the page passed in is a GuideView.
        view = (GuideView) basePage;
        getBuryPoint().trackPageShow();

        // The permission area is shown now and hidden later by hideViewTask once the delay passes.
        view.setPermissionVisible(true);
        view.setViewColor(params.card.viewColor);
        view.setTitle(params.card.cardImgDesc);
        view.setContent(params.card.hintWritingTitle);
        // A null or empty preview URL skips loading, so idcardImage keeps what the layout set.
        if (!TextUtils.isEmpty(params.card.previewUrl)) {
            view.setPreviewUrl(params.card.previewUrl);
        }
        // 3秒后隐藏权限提示区域
        HandlerHolder.getMainHandler().postDelayed(hideViewTask, 3000);

        // On this path a successful init only dismisses the loading indicator; reading does not
        // start until onReadCard.
        if (!NfcUtils.isNfcEnabled(activity)) {
            // 引导用户打开NFC并提供兜底方案
            showNfcPage();
        } else {
            final DiSafetyLoading loading = new DiSafetyLoading(activity)
                    .setIcon(com.didi.safety.onesdk.R.drawable.safety_jalnovel_loading);
            loading.show();
            EidManager.init(activity, new InitCallback() {
                @Override
                public void onSuccess() {
                    loading.dismiss();
                }

                @Override
                public void onFailed(int errorCode) {
                    loading.dismiss();
                    // Failure reaches the private handleResultCode through the static
                    // handleFailure wrapper; the loading indicator is dismissed first in both
                    // outcomes.
                    handleFailure(GuideFragment.this, errorCode);
                }
            });
        }
    }


    /**
     * 显示未开启nfc兜底页.
     */
    private void showNfcPage() {
        // Resets the shared EidState before any dialog is shown, as handleResultCode also does.
        EidState.reset();
        // Inflated with a null parent because it is handed to the dialog as content, not added to
        // the page.
        View view = LayoutInflater.from(activity).inflate(R.layout.jalnovel_eid_open_nfc_layout, null);
        TextView tv = view.findViewById(R.id.tv_try_capture);
        tv.setTextColor(ColorUtils.getColorOrDefault(params.card.viewColor.themeColor, activity.getResources().getColor(R.color.df_theme_color)));
        // The fallback text is made visible only when a backup card can be used; otherwise the
        // plain NFC-closed dialog is shown with no button listener.
        if (hasBackupCard()) {
            view.findViewById(R.id.tv_try_capture).setVisibility(View.VISIBLE);
            createDialog().showNfcClosedWithBackup(view, new DialogHelper.ClickListener() {
                @Override
                public void onClick() {
                    if (callback != null) {
                        // Reports EID_NFC_CLOSE to the callback; this is the only effect of the
                        // fallback click here.
                        callback.onResult(ResultCode.EID_NFC_CLOSE);
                    }
                }
            }, null);
        } else {
            // 无兜底，仅提示NFC未开启
            createDialog().showNfcClosed(view, null);
        }
    }

    /**
     * 结束页面
     */
    @Override
    public void finishPage() {
        activity.finish();
    }

    /**
     * Static entry used by the exit dialog's listener; it does not finish the activity, so the
     * caller does that itself.
     */
    public static void finishWith(GuideFragment guideFragment, ResultCode resultCode) {
        guideFragment.reportAndExit(resultCode);
    }

    /**
     * Tracks exit and result with the same code, then hands the code to JalnoVel.exit; unlike
     * exitWithResult, it neither finishes the page nor dispatches data.
     */
    public final void reportAndExit(ResultCode resultCode) {
        getBuryPoint().trackExit(resultCode.code);
        getBuryPoint().trackResult(resultCode.code);
        JalnoVel.exit(resultCode);
    }

    /**
     * Exits with no result data, as startEid does when the service is missing.
     */
    private void finishWithCode(ResultCode resultCode) {
        exitWithResult(resultCode, null);
    }


    @Override
    public void exitWithResult(ResultCode resultCode, JSONObject data) {
        // Tracks first, then finishes the activity, then dispatches the code and its optional JSON
        // data; data may be null, as finishWithCode passes.
        getBuryPoint().trackExit(resultCode.code);
        getBuryPoint().trackResult(resultCode.code);
        finishPage();

        // 通知上层结果
        JalnoVel.dispatchResult(resultCode, data);
    }

    @Override
    public GuideResponseResult.Card getCard() {
        return params.card;
    }

    @Override
    public DetectStrategy getDetectStrategy() {
        // The guide page supplies no detection strategy; callers receive null.
        return null;
    }

    /**
     * 退出提示。
     */
    @Override
    public void onBackClick() {
        // Only the on-screen back button is tracked; the system back key in onBackPressed shows
        // the same dialog without tracking.
        getBuryPoint().trackBackClick();
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Either listener may be null; showExitDialog passes null for cancel.
     */
    public void showQuitDialog(DialogHelper.ClickListener cancelButton, DialogHelper.ClickListener confirmedButton) {
        createDialog().showExitConfirm(cancelButton, confirmedButton);
    }

    public void setCallback(GuideCallback callback) {
        this.callback = callback;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    private void showExitDialog() {
        // On confirm it finishes the activity, releases EidManager, then reports USER_CANCEL
        // through reportAndExit; cancel has no listener.
        showQuitDialog(null, new DialogHelper.ClickListener() {
            @Override
            public void onClick() {
                finishPage();
                EidManager.release();
                finishWith(GuideFragment.this, ResultCode.USER_CANCEL);
            }
        });
    }


    /**
     * Resets EidState, then picks a dialog by code: ERROR_NO_NFC gets the init-failure dialogs and
     * every other code gets the generic error dialogs, each with a fallback button only when
     * hasBackupCard allows it.
     */
    private void handleResultCode(int resultCode) {
        EidState.reset();

        // -13010 使用单独的提示弹窗
        if (EidManager.ERROR_NO_NFC == resultCode) {
            if (hasBackupCard()) {
                createDialog().showInitFailWithBackup(resultCode, new DialogHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        if (callback != null) {
                            // Both fallback buttons report EID_INIT_FAIL, so the callback gets the
                            // same code for either error group.
                            callback.onResult(ResultCode.EID_INIT_FAIL);
                        }
                    }
                }, null);
            } else {
                createDialog().showInitFail(resultCode, null);
            }
        } else {
            if (hasBackupCard()) {
                createDialog().showErrorWithBackup(resultCode, new DialogHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        if (callback != null) {
                            callback.onResult(ResultCode.EID_INIT_FAIL);
                        }
                    }
                }, null);
            } else {
                createDialog().showError(resultCode, null);
            }
        }
    }

    // 是否可以走兜底
    private boolean hasBackupCard() {
        // True only when EidState.canFallback accepts the stored errorCode and
        // params.card.backupCard has at least one entry; a null or empty list means no fallback.
        if (EidState.canFallback(errorCode)) {
            List<String> backupCards = params.card.backupCard;
            if (backupCards != null && backupCards.size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CollectPresenter getCollectPresenter() {
        return this;
    }

    @Override
    public BuryPoint getBuryPoint() {
        // A new BuryPoint is built on every call; product is fixed at 5 and pageId comes from
        // getPageId.
        BuryPoint.Builder info = new BuryPoint.Builder();
        info.oneId = params.oneId;
        info.token = params.token;
        info.bizCode = params.bizCode;
        info.cardArray = params.cardArray;
        info.collectCard = params.card.cardName;
        info.pageId = getPageId();
        info.product = 5;
        return new BuryPoint(info);
    }

    /**
     * Tracks 0 when the page is hidden, otherwise 1 for a retry or 2; with isRetry false, a
     * visible page always yields 2. Requires attachView to have set view.
     */
    public void reportState() {
        int result = 0;
        if (view.isPageVisible()) {
            result = isRetry() ? 1 : 2;
        }
        getBuryPoint().trackNfcState(result);
    }

    @Override
    public OneSdkCameraInfo getCameraInfo() {
        return null;
    }

    /**
     * nfc子流程
     */
    @Override
    public void onReadCard() {
        // The NFC state is read once and used both for tracking and for the branch.
        boolean hasNfc = NfcUtils.isNfcEnabled(activity);
        getBuryPoint().trackReadClick(hasNfc);
        if (!hasNfc) {
            showNfcPage();
        } else {
            final DiSafetyLoading loading = new DiSafetyLoading(activity)
                    .setIcon(com.didi.safety.onesdk.R.drawable.safety_jalnovel_loading);
            loading.show();
            EidManager.init(activity, new InitCallback() {

                @Override
                public void onSuccess() {
                    loading.dismiss();
                    // Only this success path leads on to startEid and the main flow.
                    advanceStep(GuideFragment.this);
                }

                @Override
                public void onFailed(int errorCode) {
                    loading.dismiss();
                    // The page state is tracked before the failure dialog appears.
                    reportState();
                    handleFailure(GuideFragment.this, errorCode);
                }
            });
        }
    }

    @Override
    public DiSafetyLoading createLoading() {
        return new DiSafetyLoading(activity).setIcon(com.didi.safety.onesdk.R.drawable.safety_jalnovel_loading);
    }

    @Override
    public void setStatusBarColor(int color) {
        // Skipped when no activity is held.
        if (null != activity) {
            WindowUtils.setStatusBarColor(activity.getWindow(), color);
        }
    }


    /**
     * 采集 子流程完成，进入主流程.
     */
    public final void startEid() {
        // Tracks the page state first, so it is recorded on both outcomes below.
        reportState();
        // Without a service, the page exits with STATE_EXCEPTION and no data instead of starting
        // collection for params.cardIndex.
        if (null == JalnoVel.getService()) {
            // Service 为null。走退出流程
            finishWithCode(ResultCode.STATE_EXCEPTION);
        } else {
            // 进入主流程
            JalnoVel.getService().startCollect(params.cardIndex, activity, false);
        }
    }

    /**
     * 采集 子流程完成，进入主流程.
     */
    public static void advanceStep(GuideFragment guideFragment) {
        // Static wrapper so the anonymous InitCallback in onReadCard can start the main flow.
        guideFragment.startEid();
    }

    /**
     * 采集过程失败,处理异常结果.
     */
    public static void handleFailure(GuideFragment guideFragment, int errorCode) {
        // Static wrapper that lets both InitCallback failure paths reach the private
        // handleResultCode.
        guideFragment.handleResultCode(errorCode);
    }

    /**
     * Returns the callback field, which may be null.
     */
    public static GuideCallback getCallback(GuideFragment guideFragment) {
        return guideFragment.callback;
    }


    /**
     * From here on, the camera and detection hooks of CollectPresenter do nothing, and the query
     * methods return null, 0 or false.
     */
    @Override
    public void setDetectHandler(detect.DetectHandler handler) {

    }

    @Override
    public void playAnimation(Animator.AnimatorListener listener) {

    }


    @Override
    public void setHintText(String text) {

    }

    @Override
    public void setTag(String tag) {

    }

    @Override
    public void onPageShow() {

    }

    @Override
    public void onCaptureStart() {

    }

    @Override
    public void onDetectResult(detect.DetectResult value) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onPageHide() {

    }

    @Override
    public void setTags(String[] tags) {

    }

    @Override
    public void onCaptureComplete() {

    }

    /**
     * Returns null; this page decodes no frames.
     */
    @Override
    public Bitmap decodeFrame(byte[] data, int width, int height, int formatType) {
        return null;
    }

    @Override
    public Bitmap processBitmap(Bitmap bitmap) {
        return null;
    }

    @Override
    public float computeRatio(int sourceWidth, int sourceHeight, float left, float top, float width, float height) {
        // This method and isInBounds return 0 and false whatever geometry is passed in.
        return 0;
    }

    @Override
    public boolean isInBounds(int sourceWidth, int sourceHeight, float left, float top, float width, float height) {
        return false;
    }


    @Override
    public void showTips(String tips, int askLever) {

    }

    @Override
    public void onDetectProgress(detect.DetectProgress value) {

    }

    @Override
    public void playTips(String tips, MediaPlayer.OnCompletionListener listener) {

    }

    @Override
    public void onFlashChanged(boolean value) {
    }

    @Override
    public void onStartDetect() {

    }

    @Override
    public void onAttachChanged(boolean isAttached) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCameraReady(boolean value) {

    }

    @Override
    public void showFragment(Fragment fragment) {

    }

    @Override
    public void onStopDetect() {

    }

    @Override
    public void onImagePicked(Uri uri) {

    }
}
