/*
 * Places and prunes map markers along a route: traffic-light icons and toll bubbles showing a fee.
 * Icon positions become RouteIcon objects tied to the route's converted Point list.
 * buildRouteIcons builds them with a per-route-id cache in pointCache, and matchRoutePoints
 * rebuilds the list on each call and may cap the count. drawIcons then creates one marker per
 * icon; as the car advances, removePassedIconsByCar or removeIconsBehind prune passed icons from
 * the front of the list.
 */
package navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.didi.hawiinav.core.engine.car.PassengerCarEngineJNI;
import com.didi.hawiinav.common.utils.NavUtils;
import com.didi.map.hawiinavsdk.R;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MapDescriptor;
import com.didi.map.outer.model.MarkerOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import coord.CoordUtils;
import mapcore.CoordConverter;
import routematch.RouteDetail;

/**
 * 地图收费气泡SDK封装
 */
public class TollRouteUtils {

    @Retention(RetentionPolicy.SOURCE)
    public @interface IconType {
    }

    public static final int RED_GREEN_LIGHT_ICON = 0;


    public static final int TOLL_ICON = 1;


    public static final int TOLL_ICON_TRAN = 2;

    /**
     * Length budget for matchRoutePoints: divided by the first positive segment length and
     * truncated to int, it caps how many icons are built.
     */
    public static final long BLOCK_THRESHOLD = 200;
    /**
     * Read once when the class initializes, so a later change in what NavUtils reports is not seen
     * for the life of the loaded class.
     */
    public static final boolean isUseNewMatchPoints = NavUtils.isNewMatchPoints();

    /**
     * Converted route points per route id string; the map is public and not final, and it grows
     * until clearRouteMatchCache empties it.
     */
    public static Map<String, List<Point>> pointCache = new HashMap<>();

    /**
     * 计算当前车子在路线上具体位置
     */
    public static RouteDetail matchPointToSection(List<LatLng> routeLine, LatLng carPosition) {
        if (routeLine == null || routeLine.size() <= 0 || carPosition == null) {
            return null;
        }
        List<Point> latLngPoints = new ArrayList<>();
        for (LatLng latLng : routeLine) {
            latLngPoints.add(CoordUtils.toPoint(latLng));
        }
        RouteDetail detail = new RouteDetail();
        // The car position goes through two coordinate conversions before the native call, which
        // writes its match into the fresh detail; the detail is returned without checking what was
        // written.
        PassengerCarEngineJNI.matchWithPointToSection(latLngPoints, CoordUtils.toLatLngPoint(CoordConverter.toDidiPoint(carPosition)), detail);
        return detail;
    }

    public static void drawTollIcons(DidiMap didiMap, List<RouteIcon> routeIcons, @IconType int type) {
        // No fees and no Context are passed, so toll types never render a bubble here and fall
        // back to the bundled asset image.
        drawIcons(didiMap, routeIcons, null, null, type);
    }

    public static List<RouteIcon> buildRouteIcons(String routeId, List<LatLng> route, List<LatLng> tollIcons) {
        List<RouteIcon> tollIconList = new ArrayList<>();
        // On a cache hit the route argument is ignored, so a changed route passed under an
        // existing id keeps the old points until the cache is cleared; on a miss, route must be
        // non-null.
        List<Point> points = pointCache.get(routeId);
        if (points == null) {
            points = new ArrayList<>();
            for (LatLng latLng : route) {
                points.add(CoordUtils.toPoint(latLng));
            }
            pointCache.put(routeId, points);
        }
        if (tollIcons != null && tollIcons.size() > 0) {
            for (LatLng latLng : tollIcons) {
                // Every icon shares the same points list instance, and a null or empty tollIcons
                // yields an empty list.
                tollIconList.add(new RouteIcon(new LatLng(latLng)).setPoints(points));
            }
        }
        return tollIconList;
    }

    /**
     * 根据车辆在路线上的匹配位置移除已经过的图标
     */
    public static synchronized void removePassedIconsByCar(List<LatLng> route, LatLng carPosition, List<RouteIcon> tollIconList) {
        if (carPosition == null || route == null || route.size() <= 0) {
            return;
        }

        if (tollIconList == null || tollIconList.size() <= 0) {
            return;
        }

        RouteDetail detail = matchPointToSection(route, carPosition);
        if (detail == null) {
            return;
        }

        removePassedIcons(tollIconList, detail.prePointIndex, detail.shapeOffset);

    }

    public static void drawIcons(DidiMap didiMap, List<RouteIcon> routeIcons, List<Long> tollFees, Context context, @IconType int type) {
        if (didiMap == null || routeIcons == null || routeIcons.size() <= 0) {
            return;
        }

        MapDescriptor markerIcon = null;
        if (type == RED_GREEN_LIGHT_ICON) {
            markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.red_green_light);
        }

        for (int i = 0; i < routeIcons.size(); i++) {
            LatLng latLng = new LatLng(routeIcons.get(i).getPosition());
            if (type == TOLL_ICON) {
                // tollFees is read only when context is non-null, and it must then hold one fee
                // per icon at the same index.
                if (context != null) {
                    Bitmap tollBitmap = TollBubbleRenderer.renderTollBubble(context, tollFees.get(i), true);
                    markerIcon = BitmapDescriptorFactory.fromBitmap(tollBitmap);
                }
                // markerIcon carries over between iterations. Without a Context the asset is
                // loaded for the first icon only and reused for the rest; with a Context, each
                // icon gets its own bubble.
                if (markerIcon == null) {
                    markerIcon = BitmapDescriptorFactory.fromAsset("navi/toll_icon.png");
                }
            } else if (type == TOLL_ICON_TRAN) {
                if (context != null) {
                    Bitmap tollBitmap = TollBubbleRenderer.renderTollBubble(context, tollFees.get(i), false);
                    markerIcon = BitmapDescriptorFactory.fromBitmap(tollBitmap);
                }
                if (markerIcon == null) {
                    markerIcon = BitmapDescriptorFactory.fromAsset("navi/toll_icon_tran.png");
                }
            }

            // Markers anchor at their centre by default; toll bubbles switch to bottom-centre so
            // the bubble's lower edge sits on the route point.
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(markerIcon).anchor(0.5f, 0.5f);
            if (type == TOLL_ICON || type == TOLL_ICON_TRAN) {
                markerOptions.anchor(0.5f, 1.0f);
            }
            markerOptions.visible(true);
            markerOptions.setAllowOverlap(true);
            markerOptions.is3D(false);
            markerOptions.zIndex(0);
            if (type == TOLL_ICON) {
                markerOptions.zIndex(5);
            }
            markerOptions.clickable(false);
            Marker marker = didiMap.addMarker(markerOptions);
            if (marker != null) {
                marker.setClickable(false);
                // TOLL_ICON_TRAN markers are added hidden, overriding the visible option set
                // above.
                if (type == TOLL_ICON_TRAN) {
                    marker.setVisible(false);
                } else {
                    marker.setVisible(true);
                }
            }

            routeIcons.get(i).setMarker(marker);
        }
    }

    public static synchronized void removeIconsBehind(LatLng carPosition, int prePointIndex, double shapeOffset, List<RouteIcon> tollIconList) {
        if (carPosition == null) {
            return;
        }

        if (tollIconList == null || tollIconList.size() <= 0) {
            return;
        }

        removePassedIcons(tollIconList, prePointIndex, shapeOffset);
    }

    public static void removePassedIcons(List<RouteIcon> routeIcons, int prePointIndex, double shapeOffset) {
        Iterator<RouteIcon> iconIterator = routeIcons.iterator();
        while (iconIterator.hasNext()) {
            RouteIcon iconItem = iconIterator.next();
            if (iconItem == null) {
                // A null element ends the scan and stays in the list, along with everything after
                // it.
                break;
            }

            // Icons must be in route order. The scan removes icons from the front while an icon's
            // (index, offset) is at or before the car's, then stops. Example: with the car at
            // index 4, offset 10.0, and icons (2, 5.0), (4, 10.0), (4, 12.0), the first two are
            // removed, an equal offset counting as passed.
            if (iconItem.getPointIndex() < prePointIndex || (iconItem.getPointIndex() == prePointIndex && iconItem.getOffset() <= shapeOffset)) {
                iconItem.remove();
                iconIterator.remove();
            } else {
                break;
            }
        }

    }

    public static List<RouteIcon> matchRoutePoints(List<LatLng> route, List<LatLng> tollIcons) {
        List<RouteIcon> tollIconList = new ArrayList<>();
        List<Point> points = new ArrayList<>();
        for (LatLng latLng : route) {
            points.add(CoordUtils.toPoint(latLng));
        }
        if (tollIcons != null && tollIcons.size() > 0) {
            int length = tollIcons.size();
            boolean hasBlock = false;
            // 首个有效分段长度决定最多匹配的图标数量
            for (int i = 0, j = length; i < j && i < length; ++i) {
                RouteIcon routeIcon = new RouteIcon(new LatLng(tollIcons.get(i))).setPoints(points);
                if (isUseNewMatchPoints && routeIcon.getSegmentLength() > 0 && !hasBlock) {
                    // Example with isUseNewMatchPoints true: a first positive segment length of 30
                    // gives 200 / 30, truncated to 6, so at most six icons are built. A length
                    // above 200 gives 0, so the loop ends right after the icon that set the limit.
                    j = (int) (BLOCK_THRESHOLD / routeIcon.getSegmentLength());
                    hasBlock = true;
                }
                tollIconList.add(routeIcon);
            }

        }

        return tollIconList;

    }

    public static void clearRouteMatchCache() {
        if (pointCache != null) {
            pointCache.clear();
        }
    }

    public final static class TollBubbleRenderer {

        public static final String TOLL_TEXT = "收费";
        public static final String UNIT_TEXT = "元";

        public static Bitmap renderTollBubble(final Context context, final long tollFee, boolean isHighLight) {
            if (context == null) {
                return null;
            }
            final View view = LayoutInflater.from(context).inflate(R.layout.toll_bg_wrapper, null);
            TextView feesBubbleText = view.findViewById(R.id.route_chooser_fees_bubble_tv);
            String tollFeeText = TOLL_TEXT;
            // A fee of zero or less shows only the toll word; a fee of 15 gives "收费·15元".
            if (tollFee > 0) {
                tollFeeText = tollFeeText + "·" + tollFee + UNIT_TEXT;
            }
            feesBubbleText.setText(tollFeeText);
            feesBubbleText.setEnabled(isHighLight);
            return measureToBitmap(view);
        }

        public static Bitmap measureToBitmap(View view) {
            try {
                // UNSPECIFIED in both directions lets the view take its content size before it is
                // laid out at the origin; a zero-size result can leave the drawing cache null.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.buildDrawingCache();
                return view.getDrawingCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
