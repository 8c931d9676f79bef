/*
 * VoiceView callback that keeps the view's parent in step: showing the view or changing its state
 * refreshes the parent through VoiceParentHelper, destroying it clears the parent, and creation
 * does nothing. Each call ignores a null view.
 */
package voiceassist;

import voicelayout.VoiceParentHelper;
import voiceview.VoiceView;
import voiceview.VoiceViewController;

public class VoiceViewListener implements VoiceViewController.Callback {
    @Override
    public void onViewCreated(VoiceView voiceView) {}

    @Override
    public void onViewShown(VoiceView voiceView) {
        if (voiceView != null) {
            VoiceParentHelper.refreshParent(voiceView.getVoiceViewParent());
        }
    }

    @Override
    public void onViewStateChanged(VoiceView voiceView, int newState) {
        if (voiceView != null) {
            VoiceParentHelper.refreshParent(voiceView.getVoiceViewParent());
        }
    }

    @Override
    public void onViewDestroyed(VoiceView voiceView) {
        if (voiceView != null) {
            VoiceParentHelper.clearParent(voiceView.getVoiceViewParent());
        }
    }
}
