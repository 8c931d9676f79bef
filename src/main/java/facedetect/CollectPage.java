/*
 * Gives collection pages an abstract base with empty default handlers for the listener and
 * lifecycle callbacks it implements, so subclasses override only the events they need, plus an
 * enabled flag that starts true.
 */
package facedetect;

public abstract class CollectPage implements CollectListener, PageLifecycle {

    public boolean enabled = true;

    @Override
    public void onEnter() {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public String getPageId() {
        // Subclasses that do not override getPageId all report this fixed id.
        return "collpg";
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSkip() {

    }

    @Override
    public void onLoad() {

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
