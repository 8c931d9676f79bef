package app.guide;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

/**
 * The capture guide page as its presenter fills it from the card of the session.
 */
public interface GuideView {

    /**
     * GuidePageView ignores a null viewColor and keeps the current look.
     */
    void setViewColor(GuideResponseResult.ViewColor viewColor);

    void setVoiceOn(boolean on);

    void setVoiceSwitchVisible(boolean visible);

    /**
     * Reads back what setVoiceSwitchVisible last set.
     */
    boolean isVoiceSwitchVisible();

    void setTitle(String title);

    void setHintTitle(String hintTitle);

    void setHint(String hint);

    void setPreviewUrl(String url);

    void setFrameUrl(String url);

    void setImageDescription(String description);

    void setLinkText(String text);

    void setAlbumUploadVisible(boolean visible);

    void setRedirectText(String text);
}
