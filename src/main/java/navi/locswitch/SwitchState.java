/*
 * Base for the states LocationSwitchState enters; enter applies one state's map and listener
 * effects.
 */
package navi.locswitch;

public abstract class SwitchState {
    public final LocationSwitchState owner;

    public SwitchState(LocationSwitchState owner) {
        this.owner = owner;
    }

    public abstract void enter();
}
