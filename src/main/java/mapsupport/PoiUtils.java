/*
 * Helpers for RpcPoi points and the map picker UI. They find list members by exact coordinates or
 * name, give vendor codes and the camera center, split an address into bubble lines by locale,
 * capture a view as a bitmap, read the last known location and check screen-relative adsorb
 * ranges. All coordinate matching goes through isSameCoordinate, so a point without base_info
 * never matches. Range checks divide a distance by screen width and compare the result with
 * MapLevelConfig's adsorb rate.
 */
package mapsupport;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.ScreenUtil;
import com.didi.sdk.util.TextUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.sdk.poibase.model.RpcPoi;

import df0.Logger;

import es.CoordinateInfo;
import es.LatLngAltitude;

import util.CollectionUtil;

import app.map.overlay.PoiOverlayItem;

import rs.LocaleManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import apputil.AppUtils;

public class PoiUtils {

    /**
     * Gates debugLog; it is false by default and not final, so callers can switch it on.
     */
    public static boolean debugEnabled = false;
    // BUBBLE
    private static final int BUBBLE_BREAK_CHAR_CN = 10;
    private static final int BUBBLE_BREAK_CHAR_EN = 20;
    private static final int BUBBLE_SHOW_TWOLINE_CN = 20;
    private static final int BUBBLE_SHOW_TWOLINE_EN = 40;

    /**
     * True when any item has exactly the same lat and lng as poi; names are ignored. An empty list
     * or a null poi gives false.
     */
    public static boolean containsLocation(List<RpcPoi> searchedItems, RpcPoi poi) {

        if (!CollectionUtil.isEmpty(searchedItems)&&poi!=null) {
            for (RpcPoi sug : searchedItems) {
                if (PoiUtils.isSameCoordinate(sug, poi)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Like containsLocation, but the display names must also be equal and non-empty.
     */
    public static boolean containsSamePoi(List<RpcPoi> searchedItems, RpcPoi poi) {
        if (!CollectionUtil.isEmpty(searchedItems)&&poi!=null) {
            for (RpcPoi sug : searchedItems) {
                if (PoiUtils.isSameCoordinate(sug, poi) && PoiUtils.isSameName(sug, poi)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Compares the POI wrapped by each overlay item, skipping null items.
     */
    public static boolean containsPoi(List<PoiOverlayItem> searchedItems, RpcPoi poi) {
        if (!CollectionUtil.isEmpty(searchedItems)&&poi!=null) {
            for (PoiOverlayItem sug : searchedItems) {
                if (sug != null) {
                    RpcPoi cur = sug.getPoi();
                    if (PoiUtils.isSameCoordinate(cur, poi)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Unlisted vendors give an empty string; a null vendor makes the enum switch throw
     * NullPointerException.
     */
    public static String vendorCode(MapVendor vendor) {
        switch (vendor) {
            case DIDI:
                return "dmap";
            case TENCENT:
                return "tmap";
            case GOOGLE:
                return "gmap";
            case AMAP:
                return "amap";
        }
        return "";
    }

    /**
     * A null map or camera position leaves the target null, and the coordinate system is labeled
     * gcj02 in every case.
     */
    public static CoordinateInfo getMapCenter(Map map) {
        LatLng latlng = null;
        if(map!=null&&map.getCameraPosition()!=null)
        {
            latlng=map.getCameraPosition().target;
        }
        return new CoordinateInfo(latlng, "gcj02");
    }

    /**
     * Empty display names never match, even when both are empty.
     */
    public static boolean isSameName(RpcPoi left, RpcPoi right) {
        if (left != null && left.base_info != null && right != null && right.base_info != null) {
            if (!TextUtils.isEmpty(left.base_info.displayname) && !TextUtils.isEmpty(right.base_info.displayname)
                    && left.base_info.displayname.equals(right.base_info.displayname)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSameCoordinate(RpcPoi left, RpcPoi right) {
        boolean isSameCoordinate = false;
        if(left!=null&&right!=null&&left.base_info!=null&&right.base_info!=null)
        {
            // Exact coordinate equality. A point with null base_info never matches.
            isSameCoordinate = (left.base_info.lat == right.base_info.lat && left.base_info.lng == right.base_info.lng);
        }
        return isSameCoordinate;
    }

    /**
     * Null input gives null; otherwise latitude, longtitude and altitude are copied across.
     */
    public static LatLng toLatLng(LatLngAltitude latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLng(latLng.latitude, latLng.longtitude, latLng.altitude);
    }


    /**
     * Returns the first POI in list order whose lat and lng are each within 0.00001 degrees of
     * nearTo. Each item and its base_info are dereferenced directly, so they must not be null.
     */
    public static RpcPoi findPoiNear(List<RpcPoi> allItems, LatLng nearTo) {
        if (nearTo == null || allItems == null || allItems.isEmpty()) {
            return null;
        }

        for (RpcPoi poi : allItems) {
            LatLng currentLatLng = new LatLng(poi.base_info.lat, poi.base_info.lng);
            if (GeoUtils.isCloseTo(currentLatLng, nearTo)) {
                return poi;
            }
        }

        return null;
    }

    /**
     * Uses the same exact-coordinate test as containsPoi, but returns the first matching item, or
     * null.
     */
    public static PoiOverlayItem findMatchingItem(List<PoiOverlayItem> searchedItems, RpcPoi poi) {
        if (!CollectionUtil.isEmpty(searchedItems) && poi != null) {
            for (PoiOverlayItem sug : searchedItems) {
                if (sug != null && PoiUtils.isSameCoordinate(sug.getPoi(), poi)) {
                    return sug;
                }
            }
        }

        return null;
    }

    /**
     * A JSONException is swallowed, so the output holds whichever keys were put before the
     * failure.
     */
    public static String wifiInfoToJson(LocDataDef.LocWifiInfo wi) {
        JSONObject o = new JSONObject();
        try {
            o.put("bssid", wi.mac);
            o.put("ssid", wi.ssid);
            o.put("level", wi.level);
            o.put("time_diff", wi.time_diff);
        } catch (JSONException ignore) {
        }
        return o.toString();
    }


    /**
     * Measures the view with no size constraint so it takes its natural size, lays it out at the
     * origin and returns its drawing cache. The view's layout params are replaced with
     * wrap-content RelativeLayout params, and the drawing cache stays enabled after the call.
     */
    public static Bitmap captureView(View v) {
        if (v == null) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        v.layout(0, 0, width, height);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    /**
     * 获取当前app在哪个app类型中
     */
    public static String getAppType(Context context) {
        String pkgName = AppUtils.getPackageName(context.getApplicationContext());
        // The two listed package names give 3 and 2; any other package gives "1".
        int appType = 1;
        switch (pkgName) {
            case "com.didi.es.psngr":
                appType = 3;
                break;
            case "com.sdu.didi.gsui":
                appType = 2;
                break;
            default:
                break;
        }
        return String.valueOf(appType);
    }

    public static String defaultText() {
        return "";
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }


    /**
     * Exact, case-sensitive comparison with LocaleManager's current locale code.
     */
    public static boolean isLocale(String langLocaleCode) {
        String currentLocale = LocaleManager.getInstance().getLocaleCode();
        if (currentLocale.equals(langLocaleCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty input sets line[0] to 0 and is returned unchanged; line must have at least one
     * element. The two breakers leave line[0] untouched when they return early, for example when
     * the text is short.
     */
    public static String breakLine(String address, int[] line) {
        if (TextUtil.isEmpty(address)) {
            line[0] = 0;
            return address;
        }
        if (isLocale(MapOperations.LANG_EN_US)) {
            return breakLineEnglish(address, line);
        } else {
            return breakLineChinese(address, line);
        }
    }

    /**
     * Text of 10 chars or fewer is returned as is. Longer text splits after char 10; a '(' ending
     * line one moves to line two, and a ')' or '-' starting line two moves back to line one.
     */
    public static String breakLineChinese(String address, int[] line) {
        if (TextUtil.isEmpty(address)) {
            return "";
        }

        int addressLenth = address.length();

        if (addressLenth <= BUBBLE_BREAK_CHAR_CN) {
            return address;
        }
        String linestr0 = address.substring(0, BUBBLE_BREAK_CHAR_CN);
        String linestr1 = address.substring(BUBBLE_BREAK_CHAR_CN);
        List<String> mAddressList = new ArrayList<String>();
        mAddressList.add(linestr0);
        mAddressList.add(linestr1);

        String newLine0 = mAddressList.get(0);   //第一行
        String newLine1 = "";   //第二行
        StringBuilder stringBuilder = new StringBuilder();
        String linestr01 = mAddressList.get(0);
        String liststr1 = mAddressList.get(1);

        if ('(' == linestr01.charAt(linestr01.length() - 1)) {
            newLine0 = linestr01.substring(0, linestr01.length() - 1);
            newLine1 = "(" + liststr1;

        } else {
            if (')' == liststr1.charAt(0)) {
                newLine0 += ")";
                newLine1 = liststr1.length() > 1 ? liststr1.substring(1) : ("");

            } else {
                newLine1 = liststr1;
            }

            if (!TextUtils.isEmpty(newLine1) && '-' == newLine1.charAt(0)) {
                newLine0 += "-";
                newLine1 = newLine1.length() > 1 ? newLine1.substring(1) : ("");
            }
        }
        stringBuilder.append(newLine0);
        int newLine1Lenth = newLine1.length();
        if (newLine1Lenth > 0) {
            stringBuilder.append("\n");
            // A second line of 10 or more chars is cut to 10 and given "...", e.g. a 25-char
            // address yields chars 0-9, then chars 10-19 plus "...", with line[0] set to 2. Two
            // cases differ. A 20-char address whose line two is 11 chars, starts with '(' and
            // contains ')' stays whole. A 21-char address with a 10-char line two is cut to 9.
            if (newLine1Lenth >= BUBBLE_BREAK_CHAR_CN && !(addressLenth == BUBBLE_SHOW_TWOLINE_CN && newLine1Lenth == 11 && newLine1.startsWith("(") && newLine1.contains(")"))) {
                if ((addressLenth == BUBBLE_SHOW_TWOLINE_CN + 1) && newLine1Lenth == BUBBLE_BREAK_CHAR_CN) {

                    newLine1 = newLine1.substring(0, BUBBLE_BREAK_CHAR_CN - 1);
                } else {

                    newLine1 = newLine1.substring(0, BUBBLE_BREAK_CHAR_CN);
                }

                newLine1 += "...";

            }
            stringBuilder.append(newLine1);
            line[0] = 2;
        } else {
            line[0] = 1;
        }

        return stringBuilder.toString();
    }

    public static String breakLineEnglish(String address, int[] line) {
        // Any exception in the body is logged with the address, and the address is returned
        // unchanged.
        try {
            if (TextUtil.isEmpty(address)) {
                return "";
            }

            int addressLenth = address.length();

            // Text of 20 chars or fewer is returned as is, without setting line[0].
            if (addressLenth <= BUBBLE_BREAK_CHAR_EN) {
                return address;
            }
            String linestr0 = address.substring(0, BUBBLE_BREAK_CHAR_EN);
            int spaceIndex = linestr0.lastIndexOf(" ");
            List<String> mAddressList = new ArrayList<String>();
            // With no space in the first 20 chars, those 20 chars plus "..." are returned as a
            // single line, and line[0] is left unset.
            if (spaceIndex == -1) {
                linestr0 = address.substring(0, BUBBLE_BREAK_CHAR_EN);
                return linestr0 + "...";
            }
            // Splits just after the last space within the first 20 chars, so line one keeps that
            // space. For "Main Street Station Gate 4" (26 chars) the space at index 19 gives "Main
            // Street Station " and "Gate 4", with line[0] set to 2.
            String linestr1 = address.substring(spaceIndex + 1);
            linestr0 = address.substring(0, spaceIndex + 1);
            mAddressList.add(linestr0);
            mAddressList.add(linestr1);

            String newLine0 = mAddressList.get(0);   //第一行
            String newLine1 = "";   //第二行
            StringBuilder stringBuilder = new StringBuilder();
            String linestr01 = mAddressList.get(0);
            String liststr1 = mAddressList.get(1);

            if ('(' == linestr01.charAt(linestr01.length() - 1)) {
                newLine0 = linestr01.substring(0, linestr01.length() - 1);
                newLine1 = "(" + liststr1;

            } else {
                if (')' == liststr1.charAt(0)) {
                    newLine0 += ")";
                    newLine1 = liststr1.length() > 1 ? liststr1.substring(1) : ("");

                } else {
                    newLine1 = liststr1;
                }

                if (!TextUtils.isEmpty(newLine1) && '-' == newLine1.charAt(0)) {
                    newLine0 += "-";
                    newLine1 = newLine1.length() > 1 ? newLine1.substring(1) : ("");
                }
            }
            stringBuilder.append(newLine0);
            int newLine1Lenth = newLine1.length();
            if (newLine1Lenth > 0) {
                stringBuilder.append("\n");
                // A second line of 20 or more chars is cut to its first 17 chars plus "...". The
                // only exception is a 40-char address whose line two is 21 chars, starts with '('
                // and contains ')'.
                if (newLine1Lenth >= BUBBLE_BREAK_CHAR_EN && !(addressLenth == BUBBLE_SHOW_TWOLINE_EN && newLine1Lenth == 21 && newLine1.startsWith("(") && newLine1.contains(")"))) {
                    if ((addressLenth == (BUBBLE_SHOW_TWOLINE_EN + 1)) && (newLine1Lenth == BUBBLE_BREAK_CHAR_EN)) {
                        newLine1 = newLine1.substring(0, BUBBLE_BREAK_CHAR_EN - 3);
                    } else {
                        newLine1 = newLine1.substring(0, BUBBLE_BREAK_CHAR_EN - 3);
                    }

                    newLine1 += "...";

                }
                stringBuilder.append(newLine1);
                line[0] = 2;
            } else {
                line[0] = 1;
            }

            return stringBuilder.toString();
        } catch (Exception e) {
            Logger.error("CommonPoiSelectBubble", "breakLineEnglish exception content= " + address);
            return address;
        }

    }

    /**
     * Returns null for a null context, or when the manager has no last known location.
     */
    public static LatLng getLastLocation(Context context) {
        LatLng location = null;

        if (context == null) {
            return location;
        }

        DIDILocationManager manager = DIDILocationManager.getInstance(context);

        DIDILocation curLocation = manager.getLastKnownLocation();

        if (curLocation != null) {
            location = new LatLng(curLocation.getLatitude(), curLocation.getLongitude());
        }

        return location;
    }


    /**
     * Accepts only '#' followed by exactly 6 or 8 hex digits, e.g. "#FF8800" or "#80FF8800";
     * "FF8800" and "#FFF" fail.
     */
    public static boolean isHexColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        if (color.matches("^#([0-9a-fA-F]{6})$")==true) {
            return true;
        }

        if (color.matches("^#([0-9a-fA-F]{8})$")==true) {
            return true;
        }

        return false;
    }

    public static void debugLog(String tag, String content) {
        if (debugEnabled) {
            String str = "---dev2019---" + content;
        }
    }

    /**
     * Null entries are skipped, and each POI's text is followed by a newline. An empty list gives
     * "".
     */
    public static String poiListToString(List<RpcPoi> list) {
        String str = "";
        if (!CollectionUtil.isEmpty(list)) {
            StringBuilder sb = new StringBuilder();
            for (RpcPoi poi : list) {
                if (poi != null) {
                    sb.append(poi.toString());
                    sb.append("\n");
                }
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Delegates to MapLevelConfig.getAdsorbRate: 0.05 with no drags, otherwise 0.01.
     */
    public static float getDestinationAdsorbRate(int mapdragTimes) {

        return MapLevelConfig.getAdsorbRate(mapdragTimes);
    }

    public static boolean isWithinRange(double distance, int mapdragTimes, Context context) {
        if (context == null) {
            return false;
        }

        if (distance < 0) {
            return false;
        }
        // For example, a distance of 30 against a screen width of 1080 is about 0.028. That is
        // within 0.05 before any drag but outside 0.01 after one.
        return (distance / ScreenUtil.getScreenWidth(context)) <= getDestinationAdsorbRate(mapdragTimes);
    }

    /**
     * Without a context, fixed values 30, 100, 30 and 500 are returned; with one, 10, 25, 10 and
     * 170 dp are converted to pixels in the same argument order.
     */
    public static Padding getPadding(Context context) {
        if (context == null) {
            return new Padding(30, 100, 30, 500);
        }
        //Scale pixels according to dpi
        return new Padding(PoiUtils.dpToPx(context, 10), PoiUtils.dpToPx(context, 25),
                PoiUtils.dpToPx(context, 10), PoiUtils.dpToPx(context, 170));
    }

    /**
     * dp convert to px
     *
     * @param context context for activity
     * @param dpValue original scale pixels
     * @return converted scale pixels
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel, e.g. 10 dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
