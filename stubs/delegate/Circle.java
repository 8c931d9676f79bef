// Stand-in for the vendor common-map delegate Circle: the contract a map vendor's circle
// implements; the members are those the empty-map vendor implements.
package delegate;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.CircleOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface Circle {
    void setOptions(CircleOptions circleOptions) throws MapNotExistApiException;
    void setRadius(double v) throws MapNotExistApiException;
    void setStrokeWidth(float v) throws MapNotExistApiException;
    Object getTag();
    void setFillColor(int i) throws MapNotExistApiException;
    void setStrokeColor(int i) throws MapNotExistApiException;
    String getId() throws MapNotExistApiException;
    int getZIndex() throws MapNotExistApiException;
    boolean isClickable() throws MapNotExistApiException;
    boolean isVisible() throws MapNotExistApiException;
    void remove() throws MapNotExistApiException;
    void setVisible(boolean b) throws MapNotExistApiException;
    void setZIndex(int i) throws MapNotExistApiException;
    void setCenter(LatLng latLng) throws MapNotExistApiException;
}
