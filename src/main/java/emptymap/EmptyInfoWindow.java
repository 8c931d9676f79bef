/*
 * Info window that shows nothing: every setter, listener registration and lifecycle call such as
 * remove or recycle returns at once, and every query answers with a fixed default. There are no
 * fields, so there is no shared state and no required call order, and any listener handed in is
 * dropped and never called. Most object-returning getters give null, so callers that dereference a
 * result need a null check; getPoints instead returns a fresh empty list.
 */
package emptymap;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.common.map.Map;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.InfoWindowOptions;
import com.didi.common.map.model.InfoWindowElement;
import com.didi.common.map.model.BindTarget;
import com.didi.common.map.model.InfoWindowStyle;
import com.didi.common.map.model.InfoWindowView;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.ArrayList;
import java.util.List;

import delegate.InfoWindow;
import listener.MarkerListener;

public class EmptyInfoWindow implements InfoWindow {
    /**
     * Both constructors ignore all their arguments, so the title, the card value and the vendor
     * are not kept.
     */
    public EmptyInfoWindow(String id, String title, String vendor) {

    }

    public EmptyInfoWindow(String id, int cardDescPlus, String vendor) {

    }

    @Override
    public boolean isVisible() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setSnippet(String s) throws MapNotExistApiException {

    }

    @Override
    public void setScreenPosition(PointF pointF) {

    }

    @Override
    public InfoWindowView getView(Map.InfoWindowAdapter.Position position) throws MapNotExistApiException {
        return null;
    }

    @Override
    public void setRotation(float v) throws MapNotExistApiException {

    }

    @Override
    public void setOffsetY(int i) throws MapNotExistApiException {

    }

    @Override
    public void setOnClickListener(Map.OnInfoWindowClickListener clickListener, InfoWindowElement element) throws MapNotExistApiException {

    }

    @Override
    public void setAnchor(PointF pointF) throws MapNotExistApiException {

    }

    /**
     * False even after setVisible(true), because no flag is stored; isOpen and isAttached answer
     * the same way.
     */
    @Override
    public boolean isShown() throws MapNotExistApiException {
        return false;
    }

    @Override
    public boolean isFocusable() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setDragListener(Map.OnInfoWindowDragListener dragListener, InfoWindowElement element) throws MapNotExistApiException {

    }

    @Override
    public boolean isOpen() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setAdapter(Map.InfoWindowAdapter infoWindowAdapter, InfoWindowElement element) throws MapNotExistApiException {

    }

    @Override
    public Map.OnInfoWindowShowListener getRenderer(InfoWindowElement element) throws MapNotExistApiException {
        return null;
    }

    @Override
    public PointF getAnchor() throws MapNotExistApiException {
        return null;
    }

    @Override
    public Rect getPadding() throws MapNotExistApiException {
        return null;
    }

    @Override
    public void setDraggable(boolean b) throws MapNotExistApiException {

    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public void setFocusable(boolean b) throws MapNotExistApiException {

    }

    @Override
    public void setListener(MarkerListener markerListener) throws MapNotExistApiException {

    }

    @Override
    public void setIcon(Context context, BitmapDescriptor bitmapDescriptor) throws MapNotExistApiException {

    }

    @Override
    public List<LatLng> getPoints() throws MapNotExistApiException {
        return new ArrayList<>();
    }

    @Override
    public void setStyle(InfoWindowStyle style) throws MapNotExistApiException {
    }

    @Override
    public Rect getBounds() throws MapNotExistApiException {
        return null;
    }

    @Override
    public void setCloseOnTouch(boolean b) throws MapNotExistApiException {

    }

    @Override
    public void setOnTouchListener(Map.OnInfoWindowTouchListener touchListener, InfoWindowElement element) throws MapNotExistApiException {

    }

    @Override
    public void recycle() throws MapNotExistApiException {

    }

    @Override
    public void setAnchorFraction(float v, float v2) throws MapNotExistApiException {

    }

    @Override
    public void setOptions(InfoWindowOptions options) throws MapNotExistApiException {

    }

    @Override
    public void remove() throws MapNotExistApiException {

    }

    @Override
    public void setPosition(LatLng latLng) throws MapNotExistApiException {

    }

    @Override
    public void setOutsideTouchable(boolean b) throws MapNotExistApiException {

    }

    @Override
    public void setShowListener(Map.OnInfoWindowShowListener showListener, InfoWindowElement element) throws MapNotExistApiException {

    }

    @Override
    public void setShowSnippet(boolean b) throws MapNotExistApiException {

    }

    @Override
    public void setSize(int i, int i2) throws MapNotExistApiException {

    }

    @Override
    public void setAnimation(Animation animation) throws MapNotExistApiException {

    }

    @Override
    public void setOffset(float v, float v2) throws MapNotExistApiException {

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
    public boolean isClickable() throws MapNotExistApiException {
        return false;
    }

    @Override
    public void setClickable(boolean b) throws MapNotExistApiException {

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
    public void setTitle(String title) throws MapNotExistApiException {

    }

    @Override
    public void setPriority(int priority) throws MapNotExistApiException {

    }

    @Override
    public boolean isAttached() throws MapNotExistApiException {
        return false;
    }

    @Override
    public Map.OnInfoWindowClickListener getContents(InfoWindowElement element) throws MapNotExistApiException {
        return null;
    }

    @Override
    public void bindTo(BindTarget target, BitmapDescriptor bitmapDescriptor) {

    }

    @Override
    public void setTouchableContent(String s) throws MapNotExistApiException {

    }

    @Override
    public void setInfoWindowEnabled(boolean b) throws MapNotExistApiException {

    }

    @Override
    public InfoWindowView getContentView() throws MapNotExistApiException {
        return null;
    }
}
