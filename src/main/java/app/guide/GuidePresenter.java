/*
 * Drives the guide page shown before card capture: attachView fills the view from session.card and
 * the stored voice switch, and each user action becomes analytics reports, a dialog, or a call to
 * the JalnoVel service. Starting capture passes through an optional permission check before
 * startCollect. Album import launches a picker, decodes the chosen image on the work handler, and
 * hands the result back on the main handler. Errors are reported, the activity is finished and the
 * result is dispatched, in that order. Callbacks such as toggleVoice, openGallery and
 * onImageSelected read guideView, so attachView must run before them.
 */
package app.guide;

import utils.AlbumImageDecoder;
import utils.AlbumUtils;
import utils.ColorUtils;
import utils.WindowUtils;
import utils.VoiceResources;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.R;
import com.didi.safety.onesdk.business.AlivePlanHelper;
import com.didi.safety.onesdk.business.ApolloHolder;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.DialogBuilder;
import com.didi.safety.onesdk.business.OneSdkPresenter;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.omega.sdk.Omega;

import media.LinkOpener;
import f00.VoicePlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import fenlavio.JalnoVel;
import core.PermissionChecker;
import detect.Detector;
import dialog.DialogHelper;
import safety.guide.GuideParams;
import result.CaptureResult;
import result.ResultCode;
import result.DetectResult;
import result.UploadResult;
import thread.HandlerHolder;

import org.json.JSONObject;

/**
 * Presenter for the guide page shown before capture. It reads all display text and switches from
 * session.card and forwards capture, album import and errors to JalnoVel's card collector. Most
 * interface callbacks are no-ops here because this page does no camera work itself.
 */
public class GuidePresenter extends BaseGuidePresenter implements OneSdkPresenter {

    /**
     * Source of card settings, identifiers and business type for nearly every method; this class
     * assigns it only in the constructor.
     */
    public GuideParams session;

    /**
     * Gallery opens since the last onPause; the value picks the intent in openGallery and is sent
     * with the album click report.
     */
    public int pickCount = 0;
    public FragmentActivity activity;
    /**
     * Null until attachView runs.
     */
    public GuideView guideView;

    /**
     * Neither argument is checked; most methods dereference session.card, and dialogs, decoding
     * and closePage use activity.
     */
    public GuidePresenter(FragmentActivity activity,GuideParams session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void onDestroy() {

    }
    
    @Override
    public void setStatusBarColor(int color) {
        if (activity != null) {
            WindowUtils.setStatusBarColor(activity.getWindow(), color);
        }
    }

    public void finishActivity() {
        closePage();
    }

    public void saveVoiceSwitch(boolean open) {
        // Written under getVoiceKey, so each business type keeps its own switch.
        JalnoVel.getSpStore().put(getVoiceKey(), open).apply();
    }

    public void reportVoiceStatus() {
        // Voice state encoding shared by several reports: 0 when the switch is hidden, otherwise 1
        // for voice on and 2 for off; a visible switch with voice off gives 2.
        getBuryPoint().reportGuideClick(guideView.isVoiceSwitchVisible() ? isVoiceOn() ? 1 : 2 : 0);
    }

    public String getSpeechText() {
        // This page has no prompt text; onResume passes this value to speak.
        return null;
    }

    /**
     * The second listener ends the flow with USER_CANCEL through handleError, which reports,
     * closes the page and dispatches the result; no action is attached to the first.
     */
    public void showExitDialog() { showDialog(null, new DialogHelper.ClickListener() {
        @Override
        public void onClick() {
            handleError(ResultCode.USER_CANCEL);
        }
    });
    }

    public void showDialog(DialogHelper.ClickListener ok, DialogHelper.ClickListener cancel) {
        createDialog().show(ok, cancel);
    }

    @Override
    public BuryPoint getBuryPoint() {
       
        // Built fresh on each call from the current session; unlike createDialog it also sets
        // isRealTimeUpload, and its page id matches getPageId.
        BuryPoint.Builder params = new BuryPoint.Builder();
        params.oneId = session.oneId;
        params.token = session.token;
        params.bizCode = session.bizCode;
        params.cardArray = session.cardArray;
        params.collectCard = session.card.cardName;
        params.algo = session.card.algoModelSwitch ? 1 : 0;
        params.alivePlan = AlivePlanHelper.convert(session.card.alivePlan);
        params.isRealTimeUpload = session.card.isRealTimeUpload;
        params.pageId = "guidepg";

        return new BuryPoint(params);
    }

    @Override
    public DialogBuilder createDialog() {
        
        // Same fields as getBuryPoint except that isRealTimeUpload is not set and the page id
        // comes from getPageId.
        BuryPoint.Builder params = new BuryPoint.Builder();
        params.oneId = session.oneId;
        params.token = session.token;
        params.bizCode = session.bizCode;
        params.cardArray = session.cardArray;
        params.collectCard = session.card.cardName;
        params.algo = session.card.algoModelSwitch ? 1 : 0;
        params.alivePlan = AlivePlanHelper.convert(session.card.alivePlan);
        params.pageId = getPageId();

        DialogBuilder dialog = new DialogBuilder(activity).setParams(params);

        // The card's theme color goes through ColorUtils, with the df_theme_color resource as the
        // default.
        return dialog.setThemeColor(ColorUtils.getColorOrDefault(session.card.viewColor.themeColor,activity.getResources().getColor(R.color.df_theme_color)));
    }

    @Override
    public String getPageId() {
        return "guidepg";
    }

    @Override
    public OneSdkPresenter getPresenter() {
        return this;
    }

    @Override
    public void attachView(GuideView view) {
        // Stored first because the report and setter calls below, and later callbacks, rely on the
        // view.
        guideView = view;
        getBuryPoint().reportPageShown();
        guideView.setViewColor(session.card.viewColor);
        // For OCR business types isVoiceOn also writes the switch back to storage.
        guideView.setVoiceOn(isVoiceOn());
        guideView.setVoiceSwitchVisible(session.card.voicebroadcastSwitch);
        guideView.setTitle(session.card.cardImgDesc);
        guideView.setHintTitle(session.card.hintWritingTitle);
        guideView.setHint(session.card.hintWriting);
        guideView.setPreviewUrl(session.card.previewUrl);
        guideView.setFrameUrl(session.card.guidePageFrameUrl);
        guideView.setImageDescription(session.card.cardImgDesc);
        guideView.setLinkText(session.card.linkWriting);
        guideView.setAlbumUploadVisible(session.card.albumUploadSwitch);
        guideView.setRedirectText(session.card.guideRedirectWriting);
        // The album-shown report reads the card's voice switch directly rather than asking the
        // view.
        if (session.card.albumUploadSwitch) {
            getBuryPoint().reportAlbumShown(session.card.voicebroadcastSwitch ? isVoiceOn() ? 1 : 2 : 0);
        }
    }

    @Override
    public void setMaskVisible(final boolean open) {
    }

    @Override
    public void toggleVoice() {

        // Reads the old state once; the new state is its inverse. Example: voice on gives isOpen
        // false, which is saved and shown, and playback is stopped. Turning voice on starts
        // nothing; the next speak call plays.
        boolean isVoiceOpen = isVoiceOn();

        boolean isOpen = !isVoiceOpen;

        saveVoiceSwitch(isOpen);

        guideView.setVoiceOn(isOpen);

        if (isVoiceOpen) {
            VoicePlayer.getInstance().stop();
        }
        getBuryPoint().reportVoiceToggle();
    }

    @Override
    public void openGallery(Activity activity) {

        // Incremented before reporting, so the first click reports 1.
        pickCount++;

        getBuryPoint().reportAlbumClick(guideView.isVoiceSwitchVisible() ? isVoiceOn() ? 1 : 2 : 0, pickCount);

        try {
            Intent intent;
            // The first attempt uses the image picker, later attempts fall back to a generic content chooser
            if (pickCount < 2) {
                // With pickCount 1 this picker is used; from 2 onward the chooser branch below
                // applies.
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }

            // Starts the intent directly only when the remote flag is on and AlbumUtils finds a
            // default album; otherwise the user gets a system chooser. Request code 4 marks the
            // result the activity receives.
            if (ApolloHolder.isDirectPickEnabled() && AlbumUtils.hasDefaultAlbum(activity)){
                activity.startActivityForResult(intent, 4);
            } else {
                activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 4);
            }
        } catch (Throwable e) {
        }
    }


    @Override
    public void onResume() {
        // Runs on every resume, so a prompt would replay whenever the page returns to the
        // foreground.
        speak(getSpeechText());
    }

    @Override
    public void onPause() {
        // Resetting the counter makes the next visit start again with the image picker.
        pickCount = 0;
        VoicePlayer.getInstance().stop();
    }


    @Override
    public void onTipChanged(String s) {

    }

    @Override
    public void onPageReady() {
    }

    @Override
    public boolean isInFrame(int i, int i1, float f, float f2, float f3, float f4) {
        return false;
    }

    @Override
    public float getFrameRatio(int i, int i1, float f, float f2, float f3, float f4) {
        return 0;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private String getVoiceKey() {
        // One key per business type, so switching types never shares a stored switch.
        return "voiceOn_" + session.businessType.toString();
    }

    //获取是否打开声音
    @Override
    public boolean isVoiceOn() {
        // Defaults when nothing is stored: on for car face, OCR and global OCR, off for all other
        // types. For the two OCR types the value read is saved back, so a missing entry becomes a
        // stored true.
        if (session.businessType == BIZ_TYPE.TYPE_CAR_FACE) {
            return JalnoVel.getSpStore().get(getVoiceKey(), true);
        } else if (session.businessType == BIZ_TYPE.TYPE_OCR || session.businessType == BIZ_TYPE.TYPE_GLOBAL_OCR) {
            boolean voiceOn = JalnoVel.getSpStore().get(getVoiceKey(), true);
            saveVoiceSwitch(voiceOn);
            return voiceOn;
        } else {
            return JalnoVel.getSpStore().get(getVoiceKey(), false);
        }

    }

    @Override
    public Bitmap frameToBitmap(byte[] bs, int i, int i1, int i2) {
        return null;
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
    }

    @Override
    public void setLoading(boolean z) {

    }

    @Override
    public com.didi.safety.onesdk.callback.OneSdkCameraInfo getCameraInfo() {
        return null;
    }

    @Override
    public Detector getDetector() {
        return null;
    }

    @Override
    public void onImageSelected(Uri uri, final int resultCode) {
        // Checked before the result is examined, so a missing service ends the flow even for a
        // cancelled pick; it also covers the unchecked call in startFromAlbum.
        if (JalnoVel.getService() == null) {
            handleError(ResultCode.STATE_EXCEPTION);
            return;
        }
        // Reported codes: 100000 for an accepted image, 100002 for RESULT_CANCELED, and 100001 for
        // anything else, including RESULT_OK with a null uri.
        if (uri != null && Activity.RESULT_OK == resultCode) {
            getBuryPoint().reportAlbumResult(guideView.isVoiceSwitchVisible() ? isVoiceOn() ? 1 : 2 : 0, 100000);
            // Collection is started in album mode before decoding finishes; the decoded image
            // arrives later through deliverImage.
            startFromAlbum();

            //压缩图片
            decodeImage(uri);
        } else  if (resultCode == Activity.RESULT_CANCELED) {
            getBuryPoint().reportAlbumResult(guideView.isVoiceSwitchVisible() ? isVoiceOn() ? 1 : 2 : 0, 100002);
        } else {
            getBuryPoint().reportAlbumResult(guideView.isVoiceSwitchVisible() ? isVoiceOn() ? 1 : 2 : 0, 100001);
        }
    }




    public final void deliverImage(final Uri uri,
                                   final Bitmap bitmap,
                                   final int rotateDegree) {

        // Posted to the main handler because decodeImage calls this from the work handler and the
        // callbacks touch the view and activity.
        HandlerHolder.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // A null bitmap keeps the page open after the failure callback; otherwise the
                // image is delivered first and the activity is finished afterwards.
                if (bitmap == null) {
                    onImageDecodeFailed();

                    getBuryPoint().reportImageEmpty();
                } else {
                    onImageReady(uri, bitmap, rotateDegree);
                    finishActivity();
                }
            }
        });
    }

    public final void decodeImage(final Uri uri) {

        HandlerHolder.getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // Defaults used when the uri is null: degree 0 and no bitmap, which leads to the
                // failure path in deliverImage.
                int rotateDegree = 0;
                Bitmap bitmap = null;



                if (uri != null) {

                    String message = null;
                    // Decoding is bounded by the card's album image length and size settings.
                    AlbumImageDecoder decoder = new AlbumImageDecoder(activity, session.card.albumUploadImgLength, session.card.albumUploadImgSize);

                    // Catching Throwable also covers errors such as OutOfMemoryError; the text is
                    // kept for the report.
                    try {
                        bitmap = decoder.decode(uri);
                    } catch (Throwable e) {
                        message = e + "";
                        e.printStackTrace();
                    }
                    if (bitmap == null) {
                        // If decode returned null without throwing, message stays null and the
                        // report ends in ",null".
                        getBuryPoint().reportDecodeError((decoder.getDebugInfo() + "," + message));
                    }
                    // Read even after a failed decode; deliverImage ignores it when the bitmap is
                    // null.
                    rotateDegree = decoder.getRotateDegree();

                } else {
                    getBuryPoint().reportDecodeError("imageUri=null");
                }

                deliverImage(uri,bitmap, rotateDegree);
            }
        });
    }


    @Override
    public void speak(String text) {

        playVoice(text, null);
    }


    @Override
    public void playVoice(String text, MediaPlayer.OnCompletionListener listener) {
        // Plays only when the card enables voice and the stored switch is on.
        if (session.card.voicebroadcastSwitch && isVoiceOn()) {
            int soundResId = VoiceResources.getSoundId(session.businessType, text);
            // A bundled sound resource is preferred; a negative id means none, and a file path is
            // tried instead.
            if (soundResId >= 0) {

                VoicePlayer.getInstance().playRes(soundResId);
                if (listener != null) {
                    VoicePlayer.getInstance().setOnCompletionListener(listener);
                }
            } else {
                String soundPath = VoiceResources.getSoundPath(session.businessType, text);
                if (!TextUtils.isEmpty(soundPath)) {
                    boolean exists = false;
                    try {
                        // A failing existence check counts as a missing file, so nothing plays.
                        exists = new File(soundPath).exists();
                    } catch (Throwable e) {

                    }

                    // When nothing is played, the listener is not registered and its caller gets
                    // no completion callback.
                    if (exists) {
                        VoicePlayer.getInstance().playFile(soundPath);
                        if (listener != null) {
                            VoicePlayer.getInstance().setOnCompletionListener(listener);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onCaptureStop() {
    }

    @Override
    public void onStatusChanged(String s, int i) {
    }
    
    @Override
    public int getCardIndex() {
        // Used as the index for the permission check; startCapture reads session.cardIndex
        // directly.
        return session.cardIndex;
    }

    @Override
    public Bitmap processBitmap(final Bitmap bitmap) {
        return null;
    }

    @Override
    public void onPermissionsResult(String[] array) {
    }

    @Override
    public void onPageHidden() {
    }


    @Override
    public void onPageShown() {
    }

    @Override
    public void setTipsVisible(boolean b) {

    }

    @Override
    public void onUploadResult(UploadResult result) {
    }


    @Override
    public void onFinish() {

    }

    @Override
    public void closePage() {
        // Every exit path here, successful image delivery and errors alike, ends through this
        // call.
        activity.finish();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCaptureResult(CaptureResult result) {
    }

    @Override
    public void onDetectResult(DetectResult result) {
    }

    @Override
    public void setFlashOn(boolean b) {

    }

    @Override
    public com.didichuxing.dfbasesdk.utils.DiSafetyLoading createLoading() {
        return new com.didichuxing.dfbasesdk.utils.DiSafetyLoading(activity).setIcon(R.drawable.safety_jalnovel_loading);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void startAnimation(Animator.AnimatorListener animationListener) {

    }

    @Override
    public void onCaptureStart() {

    }

    @Override
    public void onPhotoTaken(Uri uri) {
    }

    @Override
    public void onCancel() {
        // Reported before the dialog, so the click counts even if the user stays.
        getBuryPoint().reportCloseClick();
        showExitDialog();
    }

    @Override
    public void openLink() {
        // Reported even when no link address is set; getCard returns the same session.card checked
        // below.
        getBuryPoint().reportLinkClick(guideView.isVoiceSwitchVisible() ? isVoiceOn() ? 1 : 2 : 0);
        if (!TextUtils.isEmpty(session.card.linkAddress)) {
            LinkOpener.open(activity, getCard().linkAddress);
        }
    }
    
    @Override
    public GuideResponseResult.Card getCard() {
        return session.card;
    }

    @Override
    public void onDetect() {
        // The voice report and the Omega event are sent before any permission check; ocr_type is
        // added only for TYPE_OCR, not global OCR.
        reportVoiceStatus();
        Map<String, Object> param = new HashMap<String, Object>();
        if (session.businessType == BIZ_TYPE.TYPE_OCR){
            param.put("ocr_type",session.card.cardName);

        }
        Omega.trackEvent("pub_sstg_jalnovel_guide_ck", JalnoVel.buildCommonParams(param));

        // With requestPermission set, capture starts only from the checker's onSuccess; the return
        // below stops the direct start.
        if (session.requestPermission){
            if (JalnoVel.getService()==null) {
                handleError(ResultCode.STATE_EXCEPTION);
            } else {
                JalnoVel.getService().checkPermission(getCardIndex(), new PermissionChecker.Callback() {

                    @Override
                    public void onSuccess() {
                        startCapture();
                    }



                    @Override
                    public void onFail(ResultCode error) {
                        // An unavailable camera is only reported and the page stays open; any
                        // other error ends the flow.
                        if (ResultCode.CAMERA_UNAVAILABLE.code == error.code) {
                            getBuryPoint().reportErrorCode(error.code);

                        } else {
                            handleError(error);
                        }
                    }

                    @Override
                    public void onStatus(int status, String detailInfo) {
                        // Status mapping for the report: 0 to 0, 1 to the SUCCESS code, 2 to the
                        // CAMERA_UNAVAILABLE code, 3 to -1 with the detail text; other statuses
                        // send nothing.
                        if (status == 0) {
                            getBuryPoint().reportPermissionResult(0, null);
                        } else if (1 == status) {
                            getBuryPoint().reportPermissionResult(ResultCode.SUCCESS.code, null);
                        } else if (2 == status) {
                            getBuryPoint().reportPermissionResult(ResultCode.CAMERA_UNAVAILABLE.code, null);
                        } else if (3 == status) {
                            getBuryPoint().reportPermissionResult(-1, detailInfo);
                        }
                    }

                });
            }

            return;
        }

        startCapture();
    }
    
    public final void startCapture() {
        if (JalnoVel.getService()==null) {
            handleError(ResultCode.STATE_EXCEPTION);
        } else {
            // The final false selects camera collection; startFromAlbum passes true for album
            // import.
            JalnoVel.getService().startCollect(session.cardIndex, activity,false);
        }
    }
    
    public void startFromAlbum() {
        // Its only caller here, onImageSelected, has already checked that the service exists.
        JalnoVel.getService().startCollect(session.cardIndex, activity,true);
    }

    private void handleError(ResultCode errorCode) { onError(errorCode,null);
    }

    @Override
    public void onError(ResultCode errorCode, JSONObject extInfo) {

        //上报错误结果
        getBuryPoint().reportErrorCode(errorCode.code);

        // The exit report uses the same code as the error report just before it.
        getBuryPoint().reportExit(errorCode.code);

        // The page is finished before the result is dispatched, so result handlers run after
        // finish has been requested.
        closePage();

        JalnoVel.dispatchResult(errorCode, extInfo);
    }


    @Override
    public boolean isAlgoModelOn() {
        // Same card switch that getBuryPoint and createDialog report as algo 1 or 0.
        return session.card.algoModelSwitch;
    }

}
