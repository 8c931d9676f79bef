// Stand-in for the vendor common-map delegate UiSettings: the contract a map vendor's uisettings
// implements; the members are those the empty-map vendor implements.
package delegate;

import android.widget.RelativeLayout;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface UiSettings {
    void setLogoEnabled(boolean enabled) throws MapNotExistApiException;
    void setZoomControlsPosition(int flag, int verticalMargin) throws MapNotExistApiException;
    void setZoomControlsEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isZoomControlsEnabled() throws MapNotExistApiException;
    void setScaleControlsEnabled(boolean enabled) throws MapNotExistApiException;
    void setAllGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    void setZoomGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isZoomGesturesEnabled() throws MapNotExistApiException;
    void setScrollGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    void setTiltGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    void setOverlookGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isOverlookGesturesEnabled() throws MapNotExistApiException;
    void setRotateGesturesEnabled(boolean enabled) throws MapNotExistApiException;
    boolean isRotateGesturesEnabled() throws MapNotExistApiException;
    void setIndoorLevelPickerEnabled(boolean enabled) throws MapNotExistApiException;
    void setLogoPadding(int i, int i1, int i2, int i3, int i4) throws MapNotExistApiException;
    void setMapPadding(int left, int top, int right, int bottom, int animationTime) throws MapNotExistApiException;
    void setLogoPosition(int bottom) throws MapNotExistApiException;
    void setScaleViewLeft(int left);
    void setScaleViewBottom(int bottom);
    void setCompassEnabled(boolean enabled) throws MapNotExistApiException;
    void setLogoBottomMargin(int pixel);
    void setLogoLeftMargin(int pixel);
    void setMyLocationButtonEnabled(boolean enabled) throws MapNotExistApiException;
    void setCompassGravity(int gravity);
    void setZoomControlsLayoutParams(RelativeLayout.LayoutParams layoutParams);
    void setScaleAndLogoMode(int strategy);
    boolean isLogoEnabled() throws MapNotExistApiException;
    void setMapType(int nType) throws MapNotExistApiException;
    boolean isIndoorLevelPickerEnabled();
}
