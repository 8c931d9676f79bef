/*
 * Builds map markers from Android views: each view is rendered to a bitmap and added to the map as
 * a flat icon centered on the builder's position, with a click handler that forwards to the
 * builder's listener. The builder holds every setting plus the isSelected flag. addMarker and
 * addSelectedMarker set that flag just before createMarker reads it, so the flag is state shared
 * between those calls.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;

import mapsupport.PoiUtils;

public class MapMarker {

    public final MapMarkerBuilder builder;

    public MapMarker(MapMarkerBuilder builder){
        this.builder = builder;
    }

    //region 添加自定义Marker
    public Marker addMarker(View markerView){
        // Returns null without touching the map when no builder or map is set, so callers must
        // handle a null Marker.
        if(builder == null || builder.mDidiMap == null){
            return null;
        }
        if (markerView == null){
            return null;
        }

        Bitmap markerBM = PoiUtils.captureView(markerView);
        // Resets the shared flag so this marker forwards clicks even if the previous call made a
        // selected marker.
        builder.isSelected = false;
        return createMarker(markerBM);
    }
    //endregion

    //region 添加自定义选中Maker
    public Marker addSelectedMarker(View selectMarkerView){
        if(builder == null || builder.mDidiMap == null){
            return null;
        }

        if (selectMarkerView == null){
            return null;
        }
        Bitmap markerBM = PoiUtils.captureView(selectMarkerView);
        // A marker made while this flag is true skips clickListener when clicked.
        builder.isSelected = true;
        return createMarker(markerBM);
    }
    //endregion

    //region 本地Marker的创建
    public final Marker createMarker(Bitmap markerBitmap){
        if (builder == null || builder.mDidiMap == null) {
            return null;
        }

        MarkerOptions markerOption = new MarkerOptions(builder.position)
                .visible(builder.isMarkerShow)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
                .zIndex(builder.zIndex)
                .is3D(false);
        // Anchor 0.5, 0.5 centers the icon on the coordinate.
        markerOption.anchor(0.5f, 0.5f);

        Marker newMarker = builder.mDidiMap.addMarker(markerOption);
        // Copied into a final local so the anonymous listener can read it.
        final boolean markerSelected = builder.isSelected;
        newMarker.setOnClickListener(new DidiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // isSelected is taken when the marker is made, so later addMarker or
                // addSelectedMarker calls do not change how earlier markers react.
                // The listener only fires for markers that were added unselected.
                if(!markerSelected && getBuilder(MapMarker.this).clickListener != null){
                    getBuilder(MapMarker.this).clickListener.onMarkerClick(marker);
                }
                // False is returned for every click, whatever the forwarded listener returns.
                return false;
            }
        });
        // Hidden right after adding, so the marker shows only its icon.
        newMarker.hideInfoWindow();

        return newMarker;
    }
    //endregion

    public static MapMarkerBuilder getBuilder(MapMarker mapMarker){
        return mapMarker.builder;
    }

    /**
     * Mutable settings shared by every marker its MapMarker creates. isMarkerShow defaults to
     * false and zIndex to 0, so markers are invisible unless setMarkerShow(true) is called.
     */
    public static class MapMarkerBuilder {
        public DidiMap mDidiMap;
        public Context mContext;
        public boolean isMarkerShow;
        public DidiMap.OnMarkerClickListener clickListener;
        public int zIndex;
        public LatLng position;
        public boolean isSelected = false;

        public MapMarkerBuilder setMap(DidiMap didiMap){
            this.mDidiMap = didiMap;
            return this;
        }

        public MapMarkerBuilder setClickListener(DidiMap.OnMarkerClickListener onClickListener){
            clickListener = onClickListener;
            return this;
        }

        public MapMarkerBuilder setContext(Context context){
            this.mContext = context;
            return this;
        }

        public MapMarkerBuilder setMarkerShow(boolean isShow){
            this.isMarkerShow = isShow;
            return this;
        }

        public MapMarkerBuilder setZIndex(int index){
            this.zIndex = index;
            return this;
        }

        public MapMarkerBuilder setPosition(LatLng position){
            this.position = position;
            return this;
        }

        /**
         * Passes this builder itself, so later setter calls affect markers created afterwards.
         */
        public MapMarker build(){
            return new MapMarker(this);
        }
    }

}
