package voiceview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The voice assistant view, placed in a parent group of the page.
 */
public class VoiceView extends FrameLayout {
    public VoiceView(Context context) {
        super(context);
    }

    /** The group the voice view sits in; null while it is not attached. */
    public ViewGroup getVoiceViewParent() {
        // This is also null when the parent is a ViewParent that is not a ViewGroup.
        return getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
    }
}
