/*
 * UI settings that store nothing: every enable toggle, margin, padding, position and layout call
 * returns without effect, and every is-query returns false. Because nothing is kept, a setter
 * followed by its matching getter, such as setZoomControlsEnabled(true) then
 * isZoomControlsEnabled(), still reads false, so callers cannot use the getters to confirm a
 * change. There are no fields, so there is no shared state and no required call order.
 */
package emptymap;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

import delegate.UiSettings;

public class EmptyUiSettings implements UiSettings {
    /**
     * The argument is ignored.
     */
    public EmptyUiSettings(String map) {
    }

    @Override
    public void setLogoEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setZoomControlsPosition(int flag, int verticalMargin) throws MapNotExistApiException {
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public boolean isZoomControlsEnabled() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setScaleControlsEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public boolean isZoomGesturesEnabled() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setScrollGesturesEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setTiltGesturesEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setOverlookGesturesEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public boolean isOverlookGesturesEnabled() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setRotateGesturesEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public boolean isRotateGesturesEnabled() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setIndoorLevelPickerEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setLogoPadding(int i, int i1, int i2, int i3, int i4) throws MapNotExistApiException {
    }

    @Override
    public void setMapPadding(int left, int top, int right, int bottom, int animationTime) throws MapNotExistApiException {
    }

    @Override
    public void setLogoPosition(int bottom) throws MapNotExistApiException {

    }

    @Override
    public void setScaleViewLeft(int left) {

    }

    @Override
    public void setScaleViewBottom(int bottom) {

    }

    @Override
    public void setCompassEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setLogoBottomMargin(int pixel) {
    }

    @Override
    public void setLogoLeftMargin(int pixel) {
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) throws MapNotExistApiException {
    }

    @Override
    public void setCompassGravity(int gravity) {

    }

    @Override
    public void setZoomControlsLayoutParams(RelativeLayout.LayoutParams layoutParams) {
    }

    @Override
    public void setScaleAndLogoMode(int strategy) {
    }

    @Override
    public boolean isLogoEnabled() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setMapType(int nType) throws MapNotExistApiException {
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() {
        return false;
    }
}
