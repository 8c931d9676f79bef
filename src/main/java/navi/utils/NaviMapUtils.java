/*
 * Static helpers for the navigation screens. They turn distances, durations and arrival times into
 * display text, compute flat-earth distances, check coordinates, and cache the screen size. They
 * also rate-limit repeated refreshes, build and round bitmaps, and wrap the location SDK. The
 * shared static state is the screen-size cache, which getScreenWidth and getScreenHeight fill
 * lazily through updateScreenSize, and three timestamps used by the throttling methods. Several
 * helpers work in pairs: formatDistance gives the number and formatDistanceUnit the unit;
 * formatDurationValue gives the number and getDurationUnitString or getShortDurationUnit the unit.
 */
package navi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.ImageView;

import com.didi.hawaii.utils.DisplayUtils;
import com.didi.hawaii.utils.NaviLog;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.R;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;

import device.DeviceUtil;
import voice.VoiceItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class NaviMapUtils {
    public static final String TAG = "UtilsFunction";
    /**
     * Same value as Math.PI; calcDistanceMeters uses it to convert degrees to radians.
     */
    public static final double PI = 3.141592653589793d;
    /**
     * Cached screen size in pixels, where 0 means not yet measured; updateScreenSize fills both
     * and stores the shorter side as width.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    /**
     * lastKey and lastRefreshTime hold the state of isDuplicateKey. isRefreshThrottled also reads
     * and writes lastRefreshTime, so a call to either method moves the time window of the other.
     */
    public static long lastKey;
    public static long lastRefreshTime;
    public static long lastThrottleTime;
    /**
     * One shared formatter in the default locale, used for the HH:mm text in formatArrivalTime.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static final String meterUnit = "米";
    public static final String kilometerUnit = "公里";
    public static final String hourUnit = "小时";
    public static final String minuteUnit = "分";
    public static final String minuteUnitFull = "分钟";

    // Planar approximation in meters; the earth radius is interpolated by the first latitude.
    public static double calcDistanceMeters(double lon1, double lat1, double lon2, double lat2) {
        double lat1Rad = PI * lat1 / 180.0d;
        double lat2Rad = PI * lat2 / 180.0d;
        // The radius runs linearly from 6378137 m at lat1 = 0 to 6356725 m at lat1 = 90. Only the
        // first latitude is used, so swapping the two points can change the result slightly.
        // Example: 0.01 degrees of longitude at the equator gives 0.01 × π/180 × 6378137 ≈ 1113 m.
        double radius = 6356725.0d + (90.0d - lat1) * 21412.0d / 90.0d;
        double lon1Rad = PI * lon1 / 180.0d;
        double lon2Rad = PI * lon2 / 180.0d;
        // The east-west offset is scaled by cos(lat1), so one degree of longitude covers less
        // ground nearer the poles. dx and dy are then joined with Pythagoras on a flat plane.
        double dx = (lon2Rad - lon1Rad) * (Math.cos(lat1Rad) * radius);
        double dy = (lat2Rad - lat1Rad) * radius;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public static double distanceBetween(LatLng from, LatLng to) {
        // calcDistanceMeters takes (longitude, latitude) pairs, so longitude is passed first here.
        return calcDistanceMeters(from.longitude, from.latitude, to.longitude, to.latitude);
    }

    /**
     * Same formula as calcDistanceMeters, with Math.toRadians doing the degree conversion, so
     * results match distanceBetween up to floating-point rounding.
     */
    public static double distanceMeters(LatLng from, LatLng to) {
        double lat1Rad = Math.toRadians(from.latitude);
        double lon1Rad = Math.toRadians(from.longitude);
        double lat2Rad = Math.toRadians(to.latitude);
        double lon2Rad = Math.toRadians(to.longitude);
        double radius = 6356725.0d + (90.0d - from.latitude) * 21412.0d / 90.0d;
        double dx = (lon2Rad - lon1Rad) * (Math.cos(lat1Rad) * radius);
        double dy = radius * (lat2Rad - lat1Rad);
        return Math.sqrt(dx * dx + dy * dy);
    }

    // Meters below 1000, otherwise kilometers with at most one decimal.
    public static String formatDistance(int distance) {
        // Negative input and Integer.MAX_VALUE both end up as 0 and print as "0".
        int value = distance;
        if (distance < 0) {
            value = 0;
        }

        distance = value;
        if (value == Integer.MAX_VALUE) {
            distance = 0;
        }

        if (distance < 1000) {
            return String.valueOf(distance);
        } else {
            // Hundreds of meters are cut off, never rounded. Example: 1234 → 12, remainder 2 →
            // "1.2". 15000 → 150, remainder 0 → "15". 123456 → 1234, remainder 4, 123 ≥ 100 →
            // "123", which drops the decimal at 100 km and above.
            distance /= 100;
            value = distance % 10;
            if (value == 0) {
                return "" + distance / 10;
            } else {
                distance /= 10;
                return distance >= 100 ? "" + distance : distance + "." + value;
            }
        }
    }

    public static String formatDistanceUnit(int distance) {
        String unit;
        // Uses the same 1000 threshold as formatDistance, so the two can be shown together as
        // value and unit.
        if (distance < 1000) {
            unit = "米";
        } else {
            unit = "公里";
        }

        return unit;
    }

    public static String getDurationUnit(int minutes) {
        String unit = "小时";
        // Uses the same 120-minute cut as formatMinutesDecimal. At 120 or below the text is whole
        // minutes; above it, decimal hours.
        if (minutes <= 120) {
            unit = "分钟";
        }

        return unit;
    }

    public static String getDurationUnitString(Context context, int minutes, boolean minutePart) {
        Object unit;
        // Above 60 minutes the time is shown as hours plus minutes: minutePart picks the minute
        // unit and otherwise the hour unit. This matches formatDurationValue with the same
        // arguments. A null context falls back to the built-in Chinese strings.
        if (minutes > 60) {
            if (minutePart) {
                if (context != null) {
                    unit = context.getString(R.string.nav_common_minute);
                } else {
                    unit = "分钟";
                }
            } else if (context == null) {
                unit = "小时";
            } else {
                unit = context.getString(R.string.nav_common_hour);
            }

            return (String) unit;
        } else {
            if (context != null) {
                unit = context.getString(R.string.nav_common_minute);
            } else {
                unit = "分钟";
            }

            return (String) unit;
        }
    }

    public static String formatDurationValue(int minutes, boolean minutePart) {
        // Example: 135 gives "2" for the hour part and "15" for the minute part; 120 gives "2" and
        // "0". Zero or negative input shows "1".
        if (minutes > 60) {
            return minutePart ? String.valueOf(minutes % 60) : String.valueOf(minutes / 60);
        } else if (minutes >= 1) {
            return String.valueOf(minutes);
        } else {
            return String.valueOf(1);
        }
    }

    public static String formatMinutesDecimal(int minutes) {
        if (minutes <= 120) {
            return String.valueOf(Math.max(minutes, 1));
        }
        // Adding 3 minutes before cutting to tenths of an hour (6 minutes each) rounds to the
        // nearest tenth. Example: 150 → 153/60 × 10 = 25.5 → 25 → "2.5". 180 → 183 → 30.5 → 30,
        // fraction 0 → "3".
        minutes += 3;
        int tenths = (int) (minutes / 60.0f * 10.0f);
        int fraction = tenths % 10;
        if (fraction > 0) {
            return tenths / 10 + "." + fraction;
        }
        return String.valueOf(tenths / 10);
    }

    public static String getShortDurationUnit(Context context, int minutes, boolean minutePart) {
        Object unit;
        // Unlike getDurationUnitString, the minute part above 60 minutes uses the short minute
        // string. The case of 60 minutes or less still uses the full one.
        if (minutes > 60) {
            if (minutePart) {
                if (context != null) {
                    unit = context.getString(R.string.nav_common_minute_single);
                } else {
                    unit = "分";
                }
            } else if (context == null) {
                unit = "小时";
            } else {
                unit = context.getString(R.string.nav_common_hour);
            }

            return (String) unit;
        } else {
            if (context != null) {
                unit = context.getString(R.string.nav_common_minute);
            } else {
                unit = "分钟";
            }

            return (String) unit;
        }
    }

    public static int getScreenHeight(Context context) {
        // The cache is re-measured on every call when the manufacturer string is exactly "huawei".
        // Otherwise it is measured only while still 0 and a context is given, so a null context
        // before the first measurement returns 0.
        if (DeviceUtil.getManufacturer().equals("huawei") || screenHeight == 0 && context != null) {
            updateScreenSize(context);
        }
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        if (DeviceUtil.getManufacturer().equals("huawei") || screenWidth == 0 && context != null) {
            updateScreenSize(context);
        }
        return screenWidth;
    }

    public static int[] splitMinutes(int minutes) {
        int[] result = new int[2];
        if (minutes <= 0) {
            // Non-positive input gives {0, 1}, so at least one minute is shown. Example: 135 gives
            // {2, 15}.
            result[1] = 1;
        } else {
            result[0] = minutes / 60;
            result[1] = minutes % 60;
        }

        return result;
    }

    public static String[] formatArrivalTime(String prefix, int minutes) {
        String[] result = new String[2];
        result[0] = prefix;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        result[1] = timeFormat.format(calendar.getTime());
        // endOfDay is today at 23:59:59 and keeps the current milliseconds. An arrival still today
        // keeps the bare prefix. One that falls no later than the same time tomorrow gets the
        // tomorrow label. Anything later gets a weekday name. Example: 23:00 plus 120 minutes
        // gives "01:00" with the tomorrow label.
        Calendar endOfDay = Calendar.getInstance();
        endOfDay.set(Calendar.SECOND, 59);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        String text;
        if (calendar.after(endOfDay)) {
            endOfDay.add(Calendar.DAY_OF_YEAR, 1);
            if (calendar.after(endOfDay)) {
                // Calendar.DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday, matching the case
                // order. minutes is reused here because its value is no longer needed.
                minutes = calendar.get(Calendar.DAY_OF_WEEK);
                switch(minutes) {
                    case 1:
                        text = result[0];
                        result[0] = text + "周日";
                        break;
                    case 2:
                        text = result[0];
                        result[0] = text + "周一";
                        break;
                    case 3:
                        text = result[0];
                        result[0] = text + "周二";
                        break;
                    case 4:
                        text = result[0];
                        result[0] = text + "周三";
                        break;
                    case 5:
                        text = result[0];
                        result[0] = text + "周四";
                        break;
                    case 6:
                        text = result[0];
                        result[0] = text + "周五";
                        break;
                    case 7:
                        text = result[0];
                        result[0] = text + "周六";
                }
            } else {
                text = result[0];
                result[0] = text + "明天";
            }
        }

        return result;
    }

    // True when the same key repeats within one second of the last accepted call.
    public static boolean isDuplicateKey(int key) {
        long previousKey = NaviMapUtils.lastKey;
        long currentKey = (long) key;
        // A new key is always accepted and starts a fresh one-second window. Example with one key:
        // calls at 0, 500, 900 and 1100 ms return false, true, true, false. The window is not
        // reset by rejected calls, so the 1100 ms call is measured from 0.
        if (previousKey != currentKey) {
            NaviMapUtils.lastKey = currentKey;
            lastRefreshTime = SystemClock.elapsedRealtime();
            return false;
        } else {
            long now = SystemClock.elapsedRealtime();
            if (now - lastRefreshTime > 1000L) {
                lastRefreshTime = now;
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * This returns true while throttled. It shares key 0 with isDuplicateViewRefresh called on a
     * null view.
     */
    public static boolean isDuplicateRefresh() {
        return isDuplicateKey(0);
    }

    public static boolean isThrottled() {
        // Uses its own timestamp and an 8000 ms window. A call returns false, and restarts the
        // window, only when more than 8 s have passed since the last false result.
        long now = SystemClock.elapsedRealtime();
        if (now - lastThrottleTime > 8000L) {
            lastThrottleTime = now;
            return false;
        } else {
            return true;
        }
    }

    public static boolean isRefreshThrottled() {
        // Uses a 2000 ms window on the same lastRefreshTime as isDuplicateKey.
        long now = SystemClock.elapsedRealtime();
        if (now - lastRefreshTime > 2000L) {
            lastRefreshTime = now;
            return false;
        } else {
            return true;
        }
    }

    public static boolean isDuplicateViewRefresh(View view) {
        int key;
        if (view != null) {
            // The view's hashCode is the key, so views with equal hash codes count as the same
            // key. Alternating between two views never reports a duplicate, because each switch of
            // key resets the window.
            key = view.hashCode();
        } else {
            key = 0;
        }

        return isDuplicateKey(key);
    }

    public static String formatDate(long timeMillis, String pattern) {
        // A null or empty pattern returns "". A malformed pattern makes SimpleDateFormat throw
        // IllegalArgumentException. The default locale and time zone are used.
        if (TextUtils.isEmpty(pattern)) {
            return "";
        } else {
            Date date = new Date(timeMillis);
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(date);
        }
    }

    public static boolean isSameDay(long timeMillis) {
        Date target = new Date(timeMillis);
        Date now = new Date();
        // The deprecated Date getters read fields in the local time zone. getYear is offset by
        // 1900 on both sides, so the comparison still holds.
        return target.getYear() == now.getYear() && target.getMonth() == now.getMonth() && target.getDate() == now.getDate();
    }

    // Values below 1e11 are taken as seconds and scaled up.
    public static long getNowTimestamp() {
        long now = System.currentTimeMillis();
        // Example: a clock reading in seconds, on the order of 1.7e9, is below 1e11 and is
        // multiplied to milliseconds. Real millisecond readings are far above the threshold.
        if (now < 100000000000L) {
            now *= 1000L;
        }

        return now;
    }

    public static String formatNowWithPattern(String pattern) {
        return formatDate(getNowTimestamp(), pattern);
    }

    public static int calcMapPaddingPx(Context context, float scale) {
        // The width after a 20 dp margin is divided by scale and rounded half up, then 56 dp is
        // added. Example: width 1080 with dip2px giving 60 and 168, scale 1.5 → 1020/1.5 + 0.5 =
        // 680.5 → 680 → 848.
        return (int) ((getScreenWidth(context) - DisplayUtils.dip2px(context, 20.0f)) / scale + 0.5F) + DisplayUtils.dip2px(context, 56.0f);
    }

    public static void updateScreenSize(Context context) {

        // On API 31 and above an Activity reports its maximum window bounds. Older Activities read
        // the real display size. Any other context falls back to the display metrics from its
        // resources.
        if ((Build.VERSION.SDK_INT >= 31) && (context instanceof Activity)) {
            Activity activity = (Activity) context;

            WindowMetrics metrics = activity.getWindowManager().getMaximumWindowMetrics();
            screenWidth = metrics.getBounds().width();
            screenHeight = metrics.getBounds().height();
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (dm != null) {
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        }

        // Keep width as the shorter side.
        if (screenWidth > screenHeight) {
            // Swapping keeps the cache independent of orientation: a 2340×1080 landscape reading
            // is stored as width 1080, height 2340.
            int temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
    }


    public static Bitmap drawableToBitmap(Context context, Drawable drawable) {
        int width = getScreenWidth(context);
        // The bitmap is as wide as the cached screen width and 197 dp tall. setBounds changes the
        // passed drawable itself, which is then stretched to fill.
        int height = dipToPx(context, 197);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toRoundedBitmap(Bitmap source, int radius) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        // Starts fully transparent so that only the rounded mask drawn next is opaque.
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(-16777216);
        RectF rectF = new RectF(0.0F, 0.0F, source.getWidth(), source.getHeight());
        float cornerRadius = radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        // SRC_IN keeps source pixels only where the black mask is, so areas outside the rounded
        // corners stay transparent. The source bitmap is left as is and stays the caller's.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);
        return output;
    }

    // Rounds only the bottom corners; the top strip is filled square.
    public static Bitmap toRoundedBitmapWithTopBar(Bitmap source, int radius) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(-16777216);
        RectF rectF = new RectF(0.0F, 0.0F, (float) source.getWidth(), (float) source.getHeight());
        float cornerRadius = (float) radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // A square strip as tall as the radius is painted over the top of the mask, covering the
        // top corner curves so they stay square.
        Rect rect = new Rect(0, 0, source.getWidth(), radius);
        canvas.drawRect(rect, paint);
        rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);
        return output;
    }

    public static boolean isValidCoordinate(double latitude, double longitude) {
        // Rejects the exact origin, as judged by NumberUtils.isEqual, and anything outside the
        // ranges. The bounds ±90 and ±180 are inclusive.
        return (!NumberUtils.isEqual(latitude, 0.0D) || !NumberUtils.isEqual(longitude, 0.0D))
                && !(longitude > 180.0D) && !(latitude > 90.0D) && !(longitude < -180.0D) && !(latitude < -90.0D);
    }

    public static int dipToPx(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // The result is truncated, not rounded. Example: 197 dip at density 2.75 gives 541.75 →
        // 541.
        return (int)((float) dip * density);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density);
    }

    public static String[] formatEstimatedArrival(int minutes) {
        return formatArrivalTime("预计", minutes);
    }

    public static BitmapDrawable getBackgroundBitmapDrawable(ImageView view) {
        Drawable background;
        // Returns null for a null view or a background that is not a BitmapDrawable. Otherwise it
        // returns the view's own drawable instance.
        if (view == null) {
            background = null;
        } else {
            background = view.getBackground();
        }

        Object result;
        if (background != null && background instanceof BitmapDrawable) {
            result = background;
        } else {
            result = null;
        }

        return (BitmapDrawable) result;
    }

    public static String formatFullDateTime(Date date) {
        // A new formatter is built on each call. The fixed Chinese locale keeps the digit output
        // the same whatever the device locale.
        return (new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.CHINA)).format(date);
    }

    public static boolean isLongScreen(Context context) {
        boolean isLongScreen = false;
        int width = NaviMapUtils.getScreenWidth(context);
        int height = NaviMapUtils.getScreenHeight(context);
        if (width > 0 && height > 0) {
            // Width is the shorter side, so this is short/long. Example: 1080×2340 → 0.4615 < 0.54
            // → long. 1080×1920 → 0.5625 → not long. An unknown (0) size gives false.
            float ratio = (float) width * 1.0F / (float) height;
            NaviLog.info(TAG, "isLongPhone:w:" + width + ", h:" + height + ", s:" + ratio + "|0.54");
            if (ratio < 0.54F) {
                isLongScreen = true;
            }
        }

        return isLongScreen;
    }

    public static float getMapScaleSmall(Context context) {
        // Long screens get the smaller of the two scales; isLongScreenScale follows the same rule
        // with 1.2 and 1.4.
        return isLongScreen(context) ? 1.4F : 1.6F;
    }

    public static float isLongScreenScale(Context context) {
        return isLongScreen(context) ? 1.2F : 1.4F;
    }

    public static VoiceItem createSoundFromPath(String text) {
        return new VoiceItem(text);
    }

    public static VoiceItem createStartSound() {
        return new VoiceItem(0, " ", "navi/nav_start.wav", "");
    }

    public static LatLng getFreshLocation(Context context) {
        // Reads the helper's last location with argument 0. The result is used only if its age is
        // within NaviConfig's valid seconds, converted to milliseconds. Otherwise, or when there
        // is no location, it returns null.
        DIDILocation location = DIDILocBusinessHelper.getInstance().getLastLocation(0);
        if (location != null) {
            if (System.currentTimeMillis() - location.getTime() <= NaviConfig.getLocationValidSeconds() * 1000) {
                // Records under the location's provider, as the string "true" or "false", whether
                // this fix passed the age check.
                LocationCache.put(location.getProvider(), "true");
                NaviLog.info(TAG, "getCurrentLocationNew location is effect:" + location);
                return new LatLng(location.getLatitude(), location.getLongitude());
            }

            NaviLog.info(TAG, "getCurrentLocationNew location is not effect:" + location);
            LocationCache.put(location.getProvider(), "false");
        }

        return null;
    }

    public static LatLng getLastKnownLocation(Context context) {
        DIDILocationManager manager = DIDILocationManager.getInstance(context);
        // Goes through toLatLng, so a location that is not isEffective yields null.
        DIDILocation location = manager.getLastKnownLocation();
        NaviLog.info(TAG, "getCurrentLocationOld location:" + location);
        return toLatLng(location);
    }

    public static LatLng getValidLastLocation(Context context) {
        // Does not consult isEffective. It filters only by coordinate range, with the origin
        // rejected, through isInvalidCoordinate.
        DIDILocation location = DIDILocationManager.getInstance(context).getLastKnownLocation();
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (!isInvalidCoordinate(latLng)) {
                return latLng;
            }
        }
        return null;
    }

    public static LatLng getCurrentLocation(Context context) {
        // NaviConfig selects the age-checked path or the last-known path; both return null when no
        // usable fix exists.
        return NaviConfig.isNewLocationEnabled() ? getFreshLocation(context) : getLastKnownLocation(context);
    }

    public static LatLng toLatLng(DIDILocation location) {
        if (location != null && location.isEffective()) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    public static boolean isValidLatLng(LatLng latlng) {
        // Double.compare treats -0.0 as different from 0.0, so only a positive-zero origin is
        // rejected. A null argument throws; isNonNullValidCoordinate guards against that.
        if (Double.compare(latlng.latitude, 0) == 0 && Double.compare(latlng.longitude, 0) == 0) {
            return false;
        } else {
            if (latlng.longitude > 180 || latlng.latitude > 90 || latlng.longitude < -180 || latlng.latitude < -90) {
                return false;
            }
            return true;
        }
    }

    public static boolean isNonNullValidCoordinate(LatLng latLng) {
        return latLng != null && isValidLatLng(latLng);
    }

    public static boolean isInvalidCoordinate(LatLng latLng) {
        boolean invalid;
        // A null LatLng counts as invalid, so this is the exact negation of isValidCoordinate plus
        // the null case.
        if (latLng != null && isValidCoordinate(latLng.latitude, latLng.longitude)) {
            invalid = false;
        } else {
            invalid = true;
        }

        return invalid;
    }

    // Converts seconds to minutes, rounding half up.
    public static int toMinutesRounded(long seconds) {
        // Negative input and exactly Integer.MAX_VALUE give 0. Example: 89 s → 1 min with 29 s
        // left → 1. 90 s → 1 min with 30 s left → 2.
        if (seconds >= 0 && seconds != Integer.MAX_VALUE) {
            int min = (int) seconds / 60;
            return seconds % 60 >= 30 ? min + 1 : min;
        }
        return 0;
    }

    public static void forceInvalidateView(final View view) {
        if (view != null) {
            // When the named toggle allows it, the view is re-laid out and redrawn now. When it is
            // off or missing, the call only logs.
            IToggle toggle = Apollo.getToggle("gray_map_navi_fix_view_not_show");
            boolean enabled;
            if (toggle != null && toggle.allow()) {
                enabled = true;
            } else {
                enabled = false;
            }

            long delayMillis = 0L;
            if (enabled) {
                // The delay comes from the experiment parameter, default 0. Zero or less means no
                // delayed second pass.
                delayMillis = toggle.getExperiment().getParam("delayTimeInMills", 0).intValue();
            }

            NaviLog.info(TAG, "forceInvalidate view=" + view + " isApolloOpen=" + enabled + " delayTimeInMills=" + delayMillis);
            if (enabled) {
                view.requestLayout();
                view.invalidate();
                if (delayMillis > 0L) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (view == null) {
                                NaviLog.error(TAG, "forceInvalidate post delay VIEW IS NULL!!!");
                            } else if (view.isAttachedToWindow()) {
                                view.requestLayout();
                                view.invalidate();
                            } else {
                                NaviLog.error(TAG, "forceInvalidate post delay but view is not attached");
                            }
                        }
                    }, delayMillis);
                }
            }
        } else {
            NaviLog.error(TAG, "forceInvalidate BUT VIEW IS NULL!!!");
        }
    }

    public static void recycleBackgroundBitmap(ImageView view) {
        if (view != null) {
            Drawable background = view.getBackground();
            if (background != null && background instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) background;
                // The background is detached before recycling so the view no longer draws a
                // recycled bitmap. Any other holder of that bitmap, such as a drawable returned by
                // getBackgroundBitmapDrawable, can no longer draw it either.
                view.setBackgroundDrawable((Drawable) null);
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }

    }

    public static void startLocationUpdates(Context context, DIDILocationUpdateOption.IntervalMode mode, DIDILocationListener listener) {
        DIDILocationManager manager = DIDILocationManager.getInstance(context);
        if (manager != null) {
            DIDILocationUpdateOption option = manager.getDefaultLocationUpdateOption();
            option.setModuleKey("mapRouter.sdk");
            option.setIntervalMode(mode);
            // Any earlier registration of the same listener is removed first, then it is
            // registered again with the module key and the new interval mode.
            manager.removeLocationUpdates(listener);
            manager.requestLocationUpdates(listener, option);
        }

    }

    public static void removeLocationListener(Context context, DIDILocationListener listener) {
        DIDILocationManager manager = DIDILocationManager.getInstance(context);
        if (manager != null) {
            manager.removeLocationUpdates(listener);
        }

    }

    public static Bitmap captureViewBitmap(View view) {
        // The view must already have a non-zero size: Bitmap.createBitmap throws
        // IllegalArgumentException for zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The layout pass reuses the view's current bounds before drawing it into the bitmap.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // -1 is opaque white; it is used as the base when the view has no background.
            canvas.drawColor(-1);
        }

        view.draw(canvas);
        return bitmap;
    }

    public static void openPaymentCode(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity; Android rejects
        // this start from a non-Activity context.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("unidriver://web?url=https://pay.example/qrcode/index.html?scene_id=S002&utmSource=driver_app&utmMedium=utmmedia_navmap&utmCampaign=paymentcode"));
        context.startActivity(intent);
    }

    public static int getHighwayIconRes(boolean isFast, boolean isEntrance) {
        int iconRes;
        // The two flags pick one of four drawables: fast or normal style, crossed with entrance or
        // exit.
        if (isFast) {
            if (isEntrance) {
                iconRes = R.drawable.nav_high_way_entrance_icon_fast;
            } else {
                iconRes = R.drawable.nav_high_way_exit_icon_fast;
            }
        } else if (isEntrance) {
            iconRes = R.drawable.nav_high_way_entrance_icon;
        } else {
            iconRes = R.drawable.nav_high_way_exit_icon;
        }

        return iconRes;
    }
}
