/*
 * Draws route-avoid info records as map bubbles and polylines. Records flow from the shared
 * PriteTiaDataHolder through loadAvoidData, which filters them with isValidInfo, wraps each in a
 * PriteTiaItem that adds its bubble and polyline to the map at once, then marks the data consumed.
 * Zoom, selection and day/night callbacks walk drawList and update each item's visibility or
 * colours. The bitmap loader must be registered with the bubble manager before bubbles use it, and
 * destroy unregisters it and releases every item.
 */
package app.pritetia;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.basic.HWContextProvider;
import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.map.base.bubble.Bubble;
import com.didi.map.base.bubble.BubbleManager;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;
import com.didi.map.base.bubble.outroute.RouteAvoidDataCenter;
import com.didi.map.base.bubble.outroute.fifteengovbbsqe_2;
import com.didi.map.base.bubble.outroute.fifteenmqlhkav_2;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.fifteenzmzfcxtl_2;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.json.RouteDownloader;

import navigation.NavigationEngine;
import navigation.NaviMapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriteTiaOverlay {
    /**
     * Both bounds are inclusive, so levels 15 through 20 count as in range.
     */
    public final static int MIN_ZOOM_LEVEL = 15;
    public final static int MAX_ZOOM_LEVEL = 20;

    /**
     * One drawn record, owning its bubble and optional polyline; it is an inner class so it
     * reaches the overlay's map, bubble manager and selection state through PriteTiaOverlay.this.
     */
    public class PriteTiaItem {
        public final boolean isHighlight;
        @NonNull
        public final NavRouteAvoidInterInfo info;
        public Bubble bubble;
        public fifteenzmzfcxtl_2 polyline;
        public boolean isNightMode;

        public PriteTiaItem(@NonNull NavRouteAvoidInterInfo info, boolean isNightMode) {
            this.info = info;
            this.isNightMode = isNightMode;
            // An iconType of 3 marks a highlighted item, which draws a thicker polyline and keeps
            // it through refreshPolyline and night-mode changes.
            isHighlight = 3 == info.iconType;
            // The bubble is built first, and both calls add their objects to the map during
            // construction.
            createBubble();
            createPolyline();
        }

        public void release() {
            removePolyline();
            removeBubble();
        }

        /**
         * Picks one of four fixed colours; callers pass the night-mode flag as toggleOn and true
         * for isSetoka only on highlighted items, so a highlighted item at night gets "#313948"
         * and a plain one by day gets "#FA7481".
         */
        public final String getColorHex(boolean toggleOn, boolean isSetoka) {
            String retVal;
            if (isSetoka) {
                if (toggleOn) {
                    retVal = "#313948";
                } else {
                    retVal = "#DAE0EB";
                }
            } else {
                if (toggleOn) {
                    retVal = "#AC3B49";
                } else {
                    retVal = "#FA7481";
                }
            }
            return retVal;
        }

        public final void removePolyline() {
            if (null != polyline) {
                polyline.remove();
                polyline = null;
            }
        }

        /**
         * The bubble field is cleared only when a manager is found, so without a manager the
         * reference is kept.
         */
        public final void removeBubble() {
            BubbleManager manager = getBubbleManager(PriteTiaOverlay.this);
            if (null != manager) {
                if (null != bubble) {
                    manager.removeBubble(bubble.getId());
                    bubble = null;
                }
            }
        }

        public final boolean isTrafficEvent() {
            // Types 9 to 12 count as traffic events; the result feeds setGeoAngle in createBubble.
            return (info.iconType == 9
                    || info.iconType == 10
                    || info.iconType == 11
                    || info.iconType == 12);
        }

        public final void createBubble() {
            // The show-info string joins the tag with the night flag, so a mode change yields
            // different info; visibility is taken from the current zoom and selection at creation
            // time.
            MarkerOptions overlayPosition = new MarkerOptions(info.iconPosition);
            bubble = new Bubble(overlayPosition);
            bubble.setTag("out_route_traffic_event_icon");
            bubble.setShowInfo("out_route_traffic_event_icon|" + isNightMode);
            bubble.position(info.iconPosition);
            bubble.setzIndex(getZIndex(info.iconType));
            bubble.setType(16);
            bubble.setCollisionType(BubbleManager.getCollisionType(16));
            bubble.setPriority(0);

            bubble.setVisible(shouldBeVisible());
            bubble.setAngle((long) info.angle);
            bubble.setGeoAngle(isTrafficEvent());
            // buildOverlayRect reads bubble.getId(), so it has to run after the bubble is
            // constructed.
            bubble.updateOverlayRect(buildOverlayRect());
            BubbleManager manager = getBubbleManager(PriteTiaOverlay.this);
            if (null != manager) {
                // If no manager is available, the bubble is built but never added to the map.
                manager.addBubble(bubble);
            }
        }

        public final void createPolyline() {
            // isAlwaysAllowedFlag returns true, so highlighted items never stop here.
            if (isHighlight && !isAlwaysAllowedOf(PriteTiaOverlay.this)) {
                return;
            }
            PolylineOptions options = new PolylineOptions();
            options.o(info.geos);
            options.d(false);
            options.e(false);
            if (isHighlight) {
                options.f(true);
                options.q(9);
                options.color(Color.parseColor(getColorHex(isNightMode, true)));
                options.y(15.0f);
                options.fifteenldqzozq(false);
            } else {
                // Non-highlighted records with explainType 3 get no polyline, leaving the field
                // null.
                if (3 == info.explainType) {
                    return;
                }
                options.q(5);
                options.f(true);
                options.color(Color.parseColor(getColorHex(isNightMode, false)));
                options.y(6.0f);
                options.fifteenldqzozq(false);
            }
            DidiMap map = PriteTiaOverlay.getDidiMapOf(PriteTiaOverlay.this);
            if (null != map) {
                // Without a map the polyline stays null; every later polyline step checks for null
                // first.
                polyline = map.h0(options);
            }
        }

        /**
         * Looks the type up in the shared z-index table and falls back to 0, so an unlisted type
         * sits at z-index 0.
         */
        public final int getZIndex(int type) {
            HashMap<Integer, Integer> iconZIndexMap = RouteAvoidDataCenter.iconZIndexMap;
            if (iconZIndexMap.containsKey(type)) {
                return iconZIndexMap.get(type);
            }
            return 0;
        }

        /**
         * Rejects non-positive icon ids and a missing map, then copies every info field into a
         * click event, logs it, reports it as a click (isImageShow false) and notifies the map's
         * listener; with no listener nothing is reported.
         */
        public final void handleClick() {
            if (info.iconId <= 0) {
                PriteTiaOverlay.logClickEvent("click-N-invalid iconId");
                return;
            }
            DidiMapExt map = (DidiMapExt) PriteTiaOverlay.getDidiMapOf(PriteTiaOverlay.this);
            if (null == map) {
                PriteTiaOverlay.logClickEvent("click-N-map=null");
                return;
            }
            iconclick.ClickListener clickListener = map.w();
            if (clickListener != null) {
                iconclick.ClickEvent event = new iconclick.ClickEvent();
                event.setIconId(info.iconId);
                event.setIconType(info.iconType);
                event.setAngle(info.angle);
                event.setIconPosition(info.iconPosition);
                event.setIconHint(info.iconHint);
                event.setImgUrl(info.imgUrl);
                event.setGeos(info.geos);
                event.setLabelTitle(info.labelTitle);
                event.setLabelDesc(info.labelDesc);
                event.setLocDescription(info.locDescription);
                event.setExplainType(info.explainType);

                PriteTiaOverlay.logClickEvent("click:" + event);
                PriteTiaOverlay.reportInfoShow(PriteTiaOverlay.this, false, info);
                clickListener.onIconClick(event);
            }
        }

        /**
         * The polyline takes the zoom result directly, while the bubble re-checks both zoom and
         * selection through updateVisibility.
         */
        public void updateForZoom(boolean inRange) {
            if (null != polyline) {
                polyline.k(inRange);
            }
            updateVisibility();
        }

        /**
         * Highlighted polylines are kept; others are rebuilt, which re-reads explainType and the
         * current night-mode colour.
         */
        public void refreshPolyline() {
            if (isHighlight) {
                return;
            }
            removePolyline();
            createPolyline();
        }

        public boolean shouldBeVisible() {
            // Both checks must pass; at zoom 14 the bubble is hidden whatever the selection.
            return shouldShowIcon(PriteTiaOverlay.this, info.iconId) && PriteTiaOverlay.isZoomInRangeFor(PriteTiaOverlay.this);
        }

        public void updateVisibility() {
            if (null != bubble) {
                boolean currentState = bubble.isVisible();
                boolean desiredState = shouldBeVisible();
                // The map is asked to refresh only on a real change, saving redundant redraws.
                if (currentState != desiredState) {
                    bubble.setVisible(desiredState);
                    // A missing map or a failed cast is caught and printed; the bubble's visible
                    // flag has already been set by then.
                    try {
                        DidiMapExt mapExt = (DidiMapExt) PriteTiaOverlay.getDidiMapOf(PriteTiaOverlay.this);
                        mapExt.fifteenalhdozjn();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public final Bubble.OverlayRect buildOverlayRect() {
            // The icon is centred on its position and sized by the loader's constants.
            Bubble.OverlayRect overlayRect = new Bubble.OverlayRect(bubble.getId());
            overlayRect.anchorX = 0.5f;
            overlayRect.anchorY = 0.5f;
            overlayRect.width = com.didi.map.base.bubble.outroute.fifteengovbbsqe_2.ICON_WIDTH;
            overlayRect.height = com.didi.map.base.bubble.outroute.fifteengovbbsqe_2.ICON_HEIGHT;

            // The resource path names the same key used in registerLoader plus the icon type, so
            // bitmaps come from this overlay's loader.
            fifteenmqlhkav_2 resourcePath = new fifteenmqlhkav_2(bubble.getId(), "OutRouteTrafficIconBitmapLoader", info.iconType);
            overlayRect.resourcePaths = resourcePath;
            resourcePath.setNight(isNightMode);
            return overlayRect;
        }

        /**
         * Returns early on no change; otherwise non-highlighted polylines are rebuilt in the new
         * colour, highlighted ones are left as drawn, and the bubble gets new show info and
         * overlay rect before being pushed back to the manager.
         */
        public void setNightMode(boolean nightMode) {
            if (isNightMode == nightMode) {
                return;
            }
            isNightMode = nightMode;
            if (!isHighlight) {
                removePolyline();
                createPolyline();
            }

            if (null != bubble) {
                BubbleManager manager = getBubbleManager(PriteTiaOverlay.this);
                if (null != manager) {
                    bubble.setShowInfo("out_route_traffic_event_icon|" + isNightMode);
                    bubble.updateOverlayRect(buildOverlayRect());
                    manager.updateBubble(bubble);
                }

            }
        }
    }

    @NonNull
    public final PriteTiaDataHolder routeDataHolder;
    @NonNull
    public Context context;

    @NonNull
    public final NaviMapView mapViewHost;
    @NonNull
    public final NavigationEngine navigationHost;
    @NonNull
    public final List<PriteTiaItem> drawList = new ArrayList<>();

    public final fifteengovbbsqe_2 iconBitmapLoader;
    /**
     * Together with selectedIconId, holds the last updateIconState call; true shows every icon.
     */
    public boolean iconStateFlag = true;
    public long selectedIconId = 0;
    /**
     * Mirrors the last setDayNightMode value and starts from the map's own mode.
     */
    public boolean nightMode = false;
    /**
     * Set only after a successful register, so later calls retry when the manager was unavailable.
     */
    public boolean loaderRegistered = false;

    public PriteTiaOverlay(@NonNull NaviMapView mapView, @NonNull NavigationEngine navigationEngine,
                             @NonNull Context context, @NonNull PriteTiaDataHolder priteTiaDataHolder) {
        this.mapViewHost = mapView;
        this.navigationHost = navigationEngine;
        this.context = context;
        this.routeDataHolder = priteTiaDataHolder;
        nightMode = isMapNightMode();
        // The loader gets the application context from HWContextProvider, not the context
        // argument.
        iconBitmapLoader = new fifteengovbbsqe_2(HWContextProvider.getContext());

        // If the map has no bubble manager yet, registration is retried by loadAvoidData and
        // onRouteUpdated.
        registerLoader();
    }

    public static void log(String msg) {
        HWLog.log("PriteTiaInterInfo", msg);
    }

    public final boolean isMapNightMode() {
        return mapViewHost.getMapController().isNightMode();
    }

    public final void registerLoader() {
        if (loaderRegistered) {
            return;
        }
        BubbleManager manager = fetchBubbleManager();
        if (null != manager) {
            manager.registerBitmapLoader("OutRouteTrafficIconBitmapLoader", iconBitmapLoader);
            loaderRegistered = true;
        }
    }

    public final void unregisterIconLoader() {
        if (!loaderRegistered) {
            return;
        }
        BubbleManager manager = fetchBubbleManager();
        if (null != manager) {
            manager.unregisterBitmapLoader("OutRouteTrafficIconBitmapLoader");
            loaderRegistered = false;
        }
    }

    /**
     * Ignores repeated values, then passes the new mode to every drawn item, which recolours its
     * own polyline and bubble.
     */
    public void setDayNightMode(boolean isOn) {
        if (nightMode == isOn) {
            return;
        }
        log("toggleDayNight:" + isOn);
        nightMode = isOn;
        if (!CollectionsUtils.isEmpty(drawList)) {
            for (PriteTiaItem item : drawList) {
                item.setNightMode(isOn);
            }
        }
    }


    public void updateIconState(long iconId, int iconType, boolean status) {
        this.selectedIconId = iconId;
        this.iconStateFlag = status;
        log("updateIconState=" + iconStateFlag + "," + selectedIconId + "," + iconId);
        // Every icon is checked again, so one hidden by an earlier update shows once it is allowed.
        for (PriteTiaItem item : drawList) {
            item.updateVisibility();
        }
    }

    // Only the icon selected by the last state update is hidden while the state is off.
    public final boolean checkIconId(long iconId) {
        // Example: with the flag false and selected id 42, icon 42 is hidden and icon 7 shown; a
        // selected id of 0 or below shows all.
        return iconStateFlag || (selectedIconId <= 0 || selectedIconId != iconId);
    }

    /**
     * getZoomLevel gives -1 when there is no map, and that case counts as in range so icons are
     * not hidden.
     */
    public final boolean isZoomInRange() {
        int level = getZoomLevel();
        if (level >= 0) {
            return isZoomLevelValid(level);
        } else {
            return true;
        }
    }

    public final boolean isZoomLevelValid(int zoomLevel) {
        return MIN_ZOOM_LEVEL <= zoomLevel && zoomLevel <= MAX_ZOOM_LEVEL;
    }

    /**
     * The range is computed once and shared by all items; the level is read separately only for
     * the log.
     */
    public void onScaleChanged() {
        if (CollectionsUtils.isEmpty(drawList)) {
            return;
        }
        int zoomLevel = getZoomLevel();
        boolean inRange = isZoomInRange();
        log("ScaleChange:" + zoomLevel + " " + inRange);
        for (PriteTiaItem item : drawList) {
            item.updateForZoom(inRange);
        }
    }

    /**
     * Rejects null entries, AOI records and icon types with no entry in the resource table, so
     * every drawn item has an icon resource.
     */
    public final boolean isValidInfo(NavRouteAvoidInterInfo info) {
        if (null == info) {
            return false;
        }
        if (info.isAOI()) {
            log("check-E-AOI");
            return false;
        }
        if (!RouteAvoidDataCenter.iconResMap.containsKey(info.iconType)) {
            log("check-E-type:" + info.iconType);
            return false;
        }
        return true;
    }

    public final void loadAvoidData() {
        // Old items are released first so a reload replaces rather than adds, and the loader is
        // registered before any bubble needs it.
        clearItems();
        registerLoader();

        List<NavRouteAvoidInterInfo> infoList = routeDataHolder.getData();
        if (CollectionsUtils.isEmpty(infoList)) {
            log("setData-NoData");
            // This early return skips markConsumed, so hasData stays true and the next
            // onRouteUpdated or refreshIcons loads again.
            return;
        }

        for (NavRouteAvoidInterInfo info : infoList) {
            if (!isValidInfo(info)) {
                continue;
            }
            log("setData:" + info);
            // Each accepted record is reported as shown before its item is built.
            reportInfoShow(this, true, info);
            // Night mode is read from the map here rather than from the nightMode field.
            drawList.add(new PriteTiaItem(info, isMapNightMode()));
        }
        // Runs only after every record is processed.
        routeDataHolder.markConsumed();
    }

    public void onRouteUpdated() {
        registerLoader();
        if (routeDataHolder.hasData()) {
            loadAvoidData();
        }
    }

    /**
     * Fresh data replaces all items; otherwise only the existing non-highlighted polylines are
     * rebuilt.
     */
    public void refreshIcons() {
        if (routeDataHolder.hasData()) {
            loadAvoidData();
        } else {
            if (CollectionsUtils.isEmpty(drawList)) {
                return;
            }
            log("routeRefresh:" + CollectionsUtils.size(drawList));
            for (PriteTiaItem item : drawList) {
                item.refreshPolyline();
            }
        }
    }

    @Nullable
    public final DriverRouteParamReq getRouteParam() {
        RouteDownloader downloader = navigationHost.getRouteDownloader();
        if (null != downloader) {
            return downloader.doParamGet();
        }
        return null;
    }

    /**
     * Each item removes its own map objects before the list is emptied.
     */
    public void clearItems() {
        for (PriteTiaItem item : drawList) {
            item.release();
        }
        drawList.clear();
    }

    public void destroy() {
        log("destroy");
        // If the bubble manager is unavailable the loader stays marked registered.
        unregisterIconLoader();
        clearItems();
    }

    public final int getZoomLevel() {
        DidiMap map = getDidiMap();
        // -1 signals that no map is present.
        return null == map ? -1 : map.E();
    }

    @Nullable
    public final DidiMap getDidiMap() {
        return mapViewHost.getDidiMap();
    }

    /**
     * Any exception while reaching the manager is printed and turned into null, so callers only
     * need a null check.
     */
    @Nullable
    public final BubbleManager fetchBubbleManager() {
        try {
            DidiMapExt map = (DidiMapExt) getDidiMap();
            if (null != map) {
                return map.A1();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * These static helpers let PriteTiaItem reach the overlay's instance methods.
     */
    public static BubbleManager getBubbleManager(PriteTiaOverlay host) {
        return host.fetchBubbleManager();
    }

    public static DidiMap getDidiMapOf(PriteTiaOverlay host) {
        return host.getDidiMap();
    }

    public static boolean isZoomInRangeFor(PriteTiaOverlay host) {
        return host.isZoomInRange();
    }

    public static boolean shouldShowIcon(PriteTiaOverlay host, long iconId) {
        return host.checkIconId(iconId);
    }

    public static void logClickEvent(String msg) {
        log(msg);
    }

    public static void reportInfoShow(PriteTiaOverlay host, boolean isImageShow, NavRouteAvoidInterInfo info) {
        host.reportInfo(isImageShow, info);
    }

    public static boolean isAlwaysAllowedOf(PriteTiaOverlay host) {
        return host.isAlwaysAllowedFlag();
    }

    // Highlighted items always get their polyline drawn.
    public final boolean isAlwaysAllowedFlag() {
        return true;
    }

    /**
     * Sends one tracking record per call; city, order and stage default to empty strings when no
     * route parameters exist.
     */
    public final void reportInfo(boolean isImageShow, @NonNull NavRouteAvoidInterInfo info) {
        if (null == info) {
            return;
        }
        int type = info.iconType;
        int explainType = info.explainType;

        String orderId = "";
        String cityId = "";
        String orderStage = "";
        DriverRouteParamReq param = getRouteParam();
        if (null != param) {
            cityId = param.cityId;
            orderId = param.orderId;
            log("toOMG:" + param.orderStage + " " + orderId + " " + cityId);
            int stage = param.orderStage;
            // Stage 1 maps to "pickwait" and 4 to "ontheway"; any other stage, such as 2, leaves
            // the stage empty.
            if (1 == stage) {
                orderStage = "pickwait";
            } else if (4 == stage) {
                orderStage = "ontheway";
            }
        }
        // Type and explain type are sent as decimal strings, so iconType 9 goes out as "9".
        tracking.PriteTiaTracker.trackIcon(isImageShow, cityId, orderId, orderStage, String.valueOf(type), String.valueOf(explainType));
    }
}
