/*
 * Circle implementation that keeps no state and draws nothing: setters discard their arguments and
 * getters return fixed defaults, so callers can drive a circle through the usual interface with no
 * real map engine behind it. Nothing is stored, so calls may come in any order, and reading a
 * value after setting it never returns what was set.
 */
package emptymap;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.CircleOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import delegate.Circle;

public class EmptyCircle implements Circle {

    /**
     * The id is not kept, so getId does not echo it back.
     */
    public EmptyCircle(String id) {

    }

    @Override
    public void setOptions(CircleOptions circleOptions) throws MapNotExistApiException {

    }

    @Override
    public void setRadius(double v) throws MapNotExistApiException {

    }

    @Override
    public void setStrokeWidth(float v) throws MapNotExistApiException {

    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public void setFillColor(int i) throws MapNotExistApiException {

    }

    @Override
    public void setStrokeColor(int i) throws MapNotExistApiException {

    }

    @Override
    public String getId() throws MapNotExistApiException {
        // Returns an empty string rather than null, so callers can use the id without a null
        // check, though every instance returns the same value.
        return "";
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

    @Override
    public void setCenter(LatLng latLng) throws MapNotExistApiException {

    }
}
