// Stand-in for the vendor common-map delegate Polyline: the contract a map vendor's polyline
// implements; the members are those the empty-map vendor implements.
package delegate;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import java.util.List;

public interface Polyline {
    void setOptions(PolylineOptions polylineOptions) throws MapNotExistApiException;
    Object getTag();
    void setColor(int i) throws MapNotExistApiException;
    void setPoints(List<LatLng> list) throws MapNotExistApiException;
    void setWidth(int i) throws MapNotExistApiException;
    void setLineType(int linetype) throws MapNotExistApiException;
    String getId() throws MapNotExistApiException;
    int getZIndex() throws MapNotExistApiException;
    boolean isClickable() throws MapNotExistApiException;
    boolean isVisible() throws MapNotExistApiException;
    void remove() throws MapNotExistApiException;
    void setVisible(boolean b) throws MapNotExistApiException;
    void setZIndex(int i) throws MapNotExistApiException;
}
