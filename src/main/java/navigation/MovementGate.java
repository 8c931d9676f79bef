/*
 * Gates movement on two flags, both true at start: it is open only while enabled and the last
 * attach result reported a velocity of at least 1.38.
 */
package navigation;

import nav.model.AttachResult;

public final class MovementGate {
    public boolean enabled = true;
    public boolean speedOk = true;

    public boolean isOpen() {
        return this.enabled && this.speedOk;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void updateSpeed(AttachResult attachResult) {
        this.speedOk = attachResult.velocity >= 1.38f;
    }
}
