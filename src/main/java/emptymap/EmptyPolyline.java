/*
 * Polyline that records and draws nothing: option, color, width, line type and point setters
 * discard their input, and queries report an invisible, non-clickable line at z-index 0 with no
 * tag.
 */
package emptymap;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

import delegate.Polyline;

public class EmptyPolyline implements Polyline {

    /**
     * The id passed in is not kept.
     */
    public EmptyPolyline(String id) {

    }

    @Override
    public void setOptions(PolylineOptions polylineOptions) throws MapNotExistApiException {
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public void setColor(int i) throws MapNotExistApiException {

    }

    @Override
    public void setPoints(List<LatLng> list) throws MapNotExistApiException {
    }

    @Override
    public void setWidth(int i) throws MapNotExistApiException {
    }

    @Override
    public void setLineType(int linetype) throws MapNotExistApiException {
    }

    @Override
    public String getId() throws MapNotExistApiException {
        return null;
    }

    @Override
    public int getZIndex() throws MapNotExistApiException {
        return 0;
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
    public void remove() throws MapNotExistApiException {
    }

    @Override
    public void setVisible(boolean b) throws MapNotExistApiException {

    }

    @Override
    public void setZIndex(int i) throws MapNotExistApiException {

    }
}
