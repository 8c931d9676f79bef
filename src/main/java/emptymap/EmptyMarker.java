/*
 * Marker that keeps nothing and draws nothing: setters, icon, point, animation and listener calls
 * return without effect, and getters report a hidden, non-clickable marker at z-index 0 with an
 * empty id and no tag. Because no state is held, values such as alpha, scale, rotation or layer
 * that were set earlier are never reflected back, and registered listeners are never called. The
 * methods may be called in any order and any number of times.
 */
package emptymap;

import android.graphics.Bitmap;

import com.didi.common.map.Map;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.MarkerElement;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

import delegate.Marker;
import listener.MarkerListener;

public class EmptyMarker implements Marker {

    /**
     * The argument is not stored.
     */
    public EmptyMarker(String prov) {

    }

    @Override
    public String getId() throws MapNotExistApiException {
        return "";
    }

    @Override
    public int getZIndex() throws MapNotExistApiException {
        return 0;
    }

    @Override
    public void setGroupId(int i) throws MapNotExistApiException {

    }

    @Override
    public boolean isClickable() throws MapNotExistApiException {
        return false;
    }

    @Override
    public boolean isVisible() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setScale(float v) throws MapNotExistApiException {

    }

    @Override
    public void setRotation(double v) throws MapNotExistApiException {
    }

    @Override
    public void setOptions(MarkerOptions markerOptions) throws MapNotExistApiException {

    }

    @Override
    public void remove() throws MapNotExistApiException {

    }

    @Override
    public void setIcons(MarkerOptions.Icon[] icons) throws MapNotExistApiException {
    }

    @Override
    public void setIcon(Bitmap bitmap) throws MapNotExistApiException {
    }

    @Override
    public void setAlpha(float v) throws MapNotExistApiException {
    }

    @Override
    public void setVisible(boolean b) throws MapNotExistApiException {
    }

    @Override
    public void setZIndex(int i) throws MapNotExistApiException {

    }

    @Override
    public GeoPoint getPosition() {
        return null;
    }

    @Override
    public void setMarkerListener(MarkerListener markerListener) throws MapNotExistApiException {

    }

    @Override
    public void setPointAt(int i, LatLng latLng) {

    }

    @Override
    public void setBubbleOffset(int i) throws MapNotExistApiException {

    }

    @Override
    public void setPriority(int priority) throws MapNotExistApiException {

    }

    @Override
    public void setIconAt(int i, LatLng latLng, int i1, int i2) {

    }

    @Override
    public void setPoints(List<LatLng> list) throws MapNotExistApiException {

    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public void setFlat(boolean b) {

    }

    @Override
    public void setLayer(int layer) throws MapNotExistApiException {

    }

    @Override
    public void setInfoWindowListener(Map.OnInfoWindowListener infoWindowListener, MarkerElement markerElement) throws MapNotExistApiException {

    }

    @Override
    public void setAnimation(Animation animation) throws MapNotExistApiException {

    }
}
