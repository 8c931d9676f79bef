/*
 * Gives a DidiMap.MapGestureListener whose every gesture callback returns false and whose
 * onMapStable does nothing, so a subclass can override just the callbacks it needs and inherit
 * these defaults for the rest.
 */
package driving.sdk;

import android.graphics.PointF;

import com.didi.map.outer.map.DidiMap;

/**
 * Not abstract, so it can also be passed as it stands wherever a listener is required but no
 * gesture handling is wanted.
 */
public class NoOpGestureListener implements DidiMap.MapGestureListener {
    @Override
    public boolean fifteenwzitei(float x, float y) {
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean fifteenslwemy(PointF startPoint, PointF endPoint, double distanceX, double distanceY) {
        return false;
    }

    @Override
    public boolean fifteentlgjolb(float x, float y) {
        return false;
    }

    @Override
    public boolean fifteengovbbsqe(float x, float y) {
        return false;
    }

    @Override
    public boolean fifteenzdjpcrwm(float x) {
        return false;
    }

    @Override
    public boolean fifteenfqjmdo(float x, float y) {
        return false;
    }

    @Override
    public boolean fifteenfvwqc(PointF startPoint, PointF endPoint, float distanceRatio) {
        return false;
    }

    @Override
    public boolean fifteenptduecpz(float factorRatio) {
        return false;
    }

    @Override
    public boolean fifteenldqzozq() {
        return false;
    }

    @Override
    public boolean fifteenhmkhuhy() {
        return false;
    }

    /**
     * Each boolean callback, whatever its name, returns the same constant false; overriding one
     * leaves what the others return unchanged.
     */
    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    @Override
    public boolean onUp(float x,float y) {
        return false;
    }

    @Override
    public boolean onFling(float velocityX, float velocityY) {
        return false;
    }

    /**
     * The only void callback, so it has no default value to return and is simply left empty.
     */
    @Override
    public void onMapStable() {

    }

    @Override
    public boolean onDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }
}
