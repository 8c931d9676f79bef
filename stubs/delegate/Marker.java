// Stand-in for the vendor common-map delegate Marker: the contract a map vendor's marker
// implements; the members are those the empty-map vendor implements.
package delegate;

import android.graphics.Bitmap;
import com.didi.common.map.Map;
import com.didi.common.map.model.GeoPoint;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.MarkerElement;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import java.util.List;
import listener.MarkerListener;

public interface Marker {
    String getId() throws MapNotExistApiException;
    int getZIndex() throws MapNotExistApiException;
    void setGroupId(int i) throws MapNotExistApiException;
    boolean isClickable() throws MapNotExistApiException;
    boolean isVisible() throws MapNotExistApiException;
    void setScale(float v) throws MapNotExistApiException;
    void setRotation(double v) throws MapNotExistApiException;
    void setOptions(MarkerOptions markerOptions) throws MapNotExistApiException;
    void remove() throws MapNotExistApiException;
    void setIcons(MarkerOptions.Icon[] icons) throws MapNotExistApiException;
    void setIcon(Bitmap bitmap) throws MapNotExistApiException;
    void setAlpha(float v) throws MapNotExistApiException;
    void setVisible(boolean b) throws MapNotExistApiException;
    void setZIndex(int i) throws MapNotExistApiException;
    GeoPoint getPosition();
    void setMarkerListener(MarkerListener markerListener) throws MapNotExistApiException;
    void setPointAt(int i, LatLng latLng);
    void setBubbleOffset(int i) throws MapNotExistApiException;
    void setPriority(int priority) throws MapNotExistApiException;
    void setIconAt(int i, LatLng latLng, int i1, int i2);
    void setPoints(List<LatLng> list) throws MapNotExistApiException;
    Object getTag();
    void setFlat(boolean b);
    void setLayer(int layer) throws MapNotExistApiException;
    void setInfoWindowListener(Map.OnInfoWindowListener infoWindowListener, MarkerElement markerElement) throws MapNotExistApiException;
    void setAnimation(Animation animation) throws MapNotExistApiException;
}
