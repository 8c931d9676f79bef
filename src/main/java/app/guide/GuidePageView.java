/*
 * The constructor puts the guide layout into the activity, looks up the views once into final
 * fields, wires the tappable ones to this, and then calls listener.onViewCreated. Clicks are
 * routed to the listener by view id. The GuideView setters, called by a presenter, change only the
 * text, visibility, colour and images of the stored views.
 */
package app.guide;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.security.ocr.R;

import image.ImageLoader;
import utils.ColorUtils;

/**
 * The capture guide page as the content of its activity; the user's taps go to the listener.
 */
public class GuidePageView implements GuideView, View.OnClickListener {
    public final Activity activity;
    public final GuideListener listener;
    public final ImageView voiceSwitch, preview, frame;
    public final TextView title, hintTitle, hint, imageDescription, link, album, redirect, capture;

    public GuidePageView(Activity activity, GuideListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The layout must be set before the findViewById calls below, or they would find no views.
        activity.setContentView(R.layout.jalnovel_guide_layout);
        voiceSwitch = activity.findViewById(R.id.iv_voice);
        preview = activity.findViewById(R.id.iv_preview);
        frame = activity.findViewById(R.id.iv_frame);
        title = activity.findViewById(R.id.tv_title);
        hintTitle = activity.findViewById(R.id.tv_hint_title);
        hint = activity.findViewById(R.id.tv_hint);
        imageDescription = activity.findViewById(R.id.tv_image_desc);
        link = activity.findViewById(R.id.tv_link);
        album = activity.findViewById(R.id.tv_album);
        redirect = activity.findViewById(R.id.tv_redirect);
        capture = activity.findViewById(R.id.tv_capture);
        // Only back, voice, link, album and capture take clicks; the back view is not kept in a
        // field.
        for (View v : new View[]{activity.findViewById(R.id.iv_back), voiceSwitch, link, album, capture}) {
            v.setOnClickListener(this);
        }
        // This call comes last, once every field is bound, so the listener may already call the
        // setters from it.
        listener.onViewCreated();
    }

    @Override
    public void onClick(View v) {
        // A click whose id matches none of these branches does nothing.
        int id = v.getId();
        if (id == R.id.iv_back) {
            listener.onCancel();
        } else if (id == R.id.iv_voice) {
            listener.toggleVoice();
        } else if (id == R.id.tv_link) {
            listener.openLink();
        } else if (id == R.id.tv_album) {
            listener.openGallery(activity);
        } else if (id == R.id.tv_capture) {
            listener.onDetect();
        }
    }

    @Override
    public void setViewColor(GuideResponseResult.ViewColor viewColor) {
        // A null colour keeps the capture button's current background.
        if (viewColor != null) {
            capture.setBackground(ColorUtils.gradientDrawable(viewColor.gradientStartColor, viewColor.gradientEndColor));
        }
    }

    @Override
    public void setVoiceOn(boolean on) {
        // Both the icon and the selected state follow on, so a selector keyed to selection stays
        // in step with the icon.
        voiceSwitch.setImageResource(on ? android.R.drawable.ic_lock_silent_mode_off : android.R.drawable.ic_lock_silent_mode);
        voiceSwitch.setSelected(on);
    }

    @Override
    public void setVoiceSwitchVisible(boolean visible) {
        // GONE, not INVISIBLE, so the hidden switch takes up no layout space.
        voiceSwitch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isVoiceSwitchVisible() {
        // Only VISIBLE counts; GONE and INVISIBLE both give false.
        return voiceSwitch.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setHintTitle(String text) {
        hintTitle.setText(text);
    }

    @Override
    public void setHint(String text) {
        hint.setText(text);
    }

    @Override
    public void setPreviewUrl(String url) {
        // The preview and frame URLs load the same way, each into its own ImageView, through
        // ImageLoader bound to the activity.
        ImageLoader.with(activity).load(url).into(preview);
    }

    @Override
    public void setFrameUrl(String url) {
        ImageLoader.with(activity).load(url).into(frame);
    }

    @Override
    public void setImageDescription(String text) {
        imageDescription.setText(text);
    }

    @Override
    public void setLinkText(String text) {
        link.setText(text);
    }

    @Override
    public void setAlbumUploadVisible(boolean visible) {
        album.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRedirectText(String text) {
        redirect.setText(text);
    }
}
