/*
 * Static helpers shared by the location SDK, together with process-wide switches (location
 * allowed, permission mode, tracking, locator type, restricted area) that other classes set and
 * read. Permission questions go to PermissionSwitchUtils and are combined according to
 * Config.sPermissionStrategy. Raw system permission checks are memoized in AnrCacheValueManager
 * until a forced check or onForeground clears the location entries. Other helpers validate and tag
 * Location fixes, pick the best point from a trace, parse operator codes with a last-good
 * fallback, and classify providers and networks. All state lives in plain static fields with no
 * synchronization.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.NRCellLocation;
import com.didichuxing.omega.sdk.Omega;
import com.peltelin.driver.util.HookUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sysutil.SystemInfoUtil;

public class Utils {
	public static boolean sIsDemoDebug = false;

	public static boolean locationAllowed = true;

	/**
	 * Loaded lazily by isWithinRestrictArea on its first check and kept afterwards. Once
	 * restrictAlertSent is true, isWithinRestrictArea sends no further out-of-area event.
	 */
	public static ApolloProxy.RestrictLatLngArea restrictArea = null;
	public static boolean restrictAlertSent = false;
	public static int locateCounter = 0;

	/**
	 * Mode 0 means disabled; the field starts at 1.
	 */
	public static boolean isPermissionModeDisabled() {
		return permissionMode == 0;
	}

	/**
	 * Last getMccMnc result with both parts non-"0", used as the fallback when a later read yields
	 * nothing; the same array is handed to callers.
	 */
	public static String[] cachedMncSid = null;

	public static int permissionMode = 1;

	public static void setPermissionMode(int mode) {
		permissionMode = mode;
	}

	public static int getPermissionMode() {
		return permissionMode;
	}

	public static boolean trackingEnabled = false;

	public static void setTrackingEnabled(boolean b) {
		trackingEnabled = b;
	}

	public static boolean isTrackingEnabled() {
		return trackingEnabled;
	}

	public static LcyLoggerInterface sLcyLoggerInterface = null;

	public static void setPermissionSwitch(boolean isEnabled) {
		PermissionSwitchUtils.getInstance().setEnabled(isEnabled);
	}

	public interface LcyLoggerInterface {
		public void log(String msg);
	}

	public static void setLogger(LcyLoggerInterface interf) {
		sLcyLoggerInterface = interf;
	}

	public static void resetPermissionSwitch() {
		PermissionSwitchUtils.getInstance().reset();
	}

	public static void setLocationAllowed(boolean allowed) {
		locationAllowed = allowed;
	}

	public static boolean isLocationAllowed() {
		return locationAllowed;
	}

	/**
	 * 是否已经开启了App级别的定位权限
	 */
	public static boolean hasAppLocationPermission(Context context) {
		return PermissionSwitchUtils.getInstance().hasAppPermission(context);
	}

	public static int getSwitchMode(Context context) {
		return PermissionSwitchUtils.getInstance().getSwitchMode(context);
	}

	public static boolean isPermissionMissing(Context context) {
		return !hasAppLocationPermission(context) || !isSystemPermissionGranted(context);
	}

	public static boolean hasLocationPermission(Context context) {
		return PermissionSwitchUtils.getInstance().hasSpecificPermission(context);
	}

	public static boolean isSystemPermissionGranted(Context context) {
		return PermissionSwitchUtils.getInstance().hasSystemPermission(context);
	}

	public static boolean isMockLocationEnabled(Context context) {
		return MockLocationChecker.isMockLocationEnabled(context);
	}

	/**
	 * The cache key is built per permission. Without force, any cached value is returned without
	 * asking the system. If the check throws, -1 (the value of PERMISSION_DENIED) is cached, so
	 * non-forced calls keep seeing it until a forced call or onForeground.
	 */
	public static int checkSystemPermission(Context appContext, String permission, boolean force) {
		String key = "Utils_checkSystemPermission_" + permission;
		int ret = -1;
		if (!force && AnrCacheValueManager.getInstance().contains(key)) {
			return AnrCacheValueManager.getInstance().getInt(key, -1);
		}
		try {
			ret = ContextCompat.checkSelfPermission(appContext, permission);
		} catch (Exception e) {
			e.printStackTrace();
		}
		AnrCacheValueManager.getInstance().putInt(key, ret);
		return ret;
	}

	/**
	 * Always accepts a cached result.
	 */
	public static int checkPermission(Context context, String permission) {
		return checkSystemPermission(context, permission, false);
	}

	/**
	 * LOCATE_IF_ALL_PERMISSION_ALLOWED counts for both the app-level and the system-level
	 * predicate.
	 */
	public static boolean shouldLocateIfAppPermitted() {
		return Config.sPermissionStrategy == Config.LocatePermissonStrategy.LOCATE_IF_APP_PERMISSON_ALLOWED
				|| Config.sPermissionStrategy == Config.LocatePermissonStrategy.LOCATE_IF_ALL_PERMISSION_ALLOWED;
	}

	public static boolean shouldLocateIfSystemPermitted() {
		return Config.sPermissionStrategy == Config.LocatePermissonStrategy.LOCATE_IF_SYSTEM_PERMISSON_ALLOWED
				|| Config.sPermissionStrategy == Config.LocatePermissonStrategy.LOCATE_IF_ALL_PERMISSION_ALLOWED;
	}

	/**
	 * check against Strategy
	 */
	public static boolean shouldLocate(Context context) {
		// Strategies not listed here block locating.
		switch (Config.sPermissionStrategy) {
			case LOCATE_IF_APP_PERMISSON_ALLOWED:
				return hasAppLocationPermission(context);
			case LOCATE_IF_SYSTEM_PERMISSON_ALLOWED:
				return isSystemPermissionGranted(context);
			case LOCATE_IF_ALL_PERMISSION_ALLOWED:
				return hasAppLocationPermission(context) && isSystemPermissionGranted(context);
			case LOCATE_INGORE_PERMISSION:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns false whenever app or system permission is missing. Otherwise it is true when
	 * background location does not apply (SDK 28 or lower and not a Q codename build), is not
	 * denied, or the app targets below Q. Example: on SDK 29 with target 29 and background denied,
	 * every clause fails and the result is false.
	 */
	public static boolean shouldRequestBackgroundLocation(Context context) {
		if (isPermissionMissing(context)) {
			return false;
		}
		// The codename test treats Q preview builds, which can still report SDK 28, as Q.
		return Utils.getSdkVersion() <= 28 && !"Q".equals(Build.VERSION.CODENAME) ||  // SDK 28以前的版本, 不存在
				Utils.checkPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_DENIED ||
				!SystemInfoUtil.isTargetingQOrAbove(context);
	}

	/**
	 * Rejects null, the (0,0) fix without accuracy, out-of-range coordinates and NaN. A (0,0) fix
	 * that carries an accuracy passes.
	 */
	public static boolean isValidSystemLocation(Location location) {
		if (location == null) {
			LogHelper.logInfo("sys loc null!");
			return false;
		}
		double lon = location.getLongitude();
		double lat = location.getLatitude();
		final boolean hasAcc = location.hasAccuracy();

		if (lon == 0.0 && lat == 0.0 && !hasAcc) { // 极度不合理点过滤
			LogHelper.logInfo("invalid loc: lon&lat 0, no acc.");
			return false;
		}

		if (lon > 180.0 || lat > 90.0) {
			LogHelper.logInfo("invalid loc lon:lat : " + lon + ":" + lat);
			return false;
		}

		if (lon < -180.00 || lat < -90.00) {
			LogHelper.logInfo("invalid loc lon:lat : " + lon + ":" + lat);
			return false;
		}

		// Every comparison with NaN is false, so the range checks above let NaN through; this
		// explicit test catches it.
		if (Double.isNaN(lon) || Double.isNaN(lat)) {
			LogHelper.logInfo("invalid loc lon:lat : " + lon + ":" + lat);
			return false;
		}

		return true;
	}

	public static boolean isDidiDrivingRecorder(Context context) {
		String packageName = "com.didi.drivingrecorder";
		return packageName.equals(SystemInfoUtil.getPackageName(context));
	}

	public static boolean isDidiDrivingRecorderPackage(String packageName) {
		String didiDrivingRecorderPackageName = "com.didi.drivingrecorder";
		return didiDrivingRecorderPackageName.equals(packageName);
	}

	public static boolean isHuaweiDevice(Context context) {
		String brand = SystemInfoUtil.getBrand(context);
		return "Huawei".equalsIgnoreCase(brand);
	}

	public static boolean isHonorDevice(Context context) {
		String brand = SystemInfoUtil.getBrand(context);
		return "HONOR".equalsIgnoreCase(brand);
	}

	public static int getPermissionState(Context ctx) {
		return PermissionSwitchUtils.getPermissionState(ctx);
	}

	public static void logMessage(String msg) {
		if (sLcyLoggerInterface != null) {
			sLcyLoggerInterface.log(msg);
		}

		LogHelper.logInfo(msg);
	}

	public static void logMessageAndLog(String message) {
		logToExternal(message);
		LogHelper.logInfo(message);
	}

	/**
	 * Does nothing until setLogger has installed a logger.
	 */
	public static void logToExternal(String message) {
		if (sLcyLoggerInterface != null) {
			sLcyLoggerInterface.log(message);
		}
	}

	// get android sdk version (for example:22)
	public static int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	/**
	 * Reads the flag that setUseNtpTimestamp writes into the extras; a missing extras bundle, a
	 * missing key or any exception gives false.
	 */
	public static boolean usesNtpTimestamp(Location loc) {
		if (loc != null && loc.getExtras() != null) {
			try {
				return loc.getExtras().getBoolean("com.didichuxing.bigdata.dp.locsdk.EXTRA_KEY_USE_NTP_TIMESTAMP", false);
			} catch (Exception e) {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * The list must be non-empty, because the first element is read before the loop. The strict
	 * comparison keeps the earliest of equal maxima: confidences 0.3, 0.7, 0.7 select the second
	 * point.
	 */
	public static LocData getMaxConfidenceLoc(List<LocData> tracePoint) {
		LocData best = tracePoint.get(0);
		for (LocData point: tracePoint) {
			LogHelper.logDebug("-getMaxConfiLoc- confi=" + point.confidence);
			if (best.confidence < point.confidence) {
				best = point;
			}
		}
		return best;
	}

	/**
	 * Ranks points by confidence times transprob. Example: (0.9, 0.5) gives 0.45 and (0.6, 0.8)
	 * gives 0.48, so the second point wins. As above, the list must not be empty and ties keep the
	 * earlier point.
	 */
	public static LocData getMaxConfidenceTransprobLoc(List<LocData> tracePoint) {
		LocData best = tracePoint.get(0);
		for (LocData point: tracePoint) {
			LogHelper.logDebug("-getMaxConfiTransprobLoc- confi*transprob=" + point.confidence*point.transprob);
			if (best.confidence*best.transprob < point.confidence*point.transprob) {
				best = point;
			}
		}
		return best;
	}


	/**
	 * Reuses the existing extras bundle so that other keys survive, or creates one, then writes it
	 * back; any exception is swallowed and leaves the location as it was.
	 */
	public static void setUseNtpTimestamp(Location loc, boolean val) {
		if (loc != null) {
			try {
				Bundle bundle;
				if (loc.getExtras() != null) {
					bundle = loc.getExtras();
				} else {
					bundle = new Bundle();
				}
				bundle.putBoolean("com.didichuxing.bigdata.dp.locsdk.EXTRA_KEY_USE_NTP_TIMESTAMP", val);
				loc.setExtras(bundle);
			} catch (Exception e) {
			}
		}
	}

	public static long getElapsedRealtime() {
		return SystemClock.elapsedRealtime();
	}

	/**
	 * Converts the fix's boot-based nanoseconds to milliseconds on the same clock as
	 * getElapsedRealtime, e.g. 5,000,000,000 ns becomes 5000 ms. A null location yields the
	 * current time.
	 */
	public static long getLocationTimeMillis(Location loc) {
		if (loc != null) {
			return loc.getElapsedRealtimeNanos() / 1000000;
		} else {
			return getElapsedRealtime();
		}
	}

	public static float toFloat(double data) {
		return new BigDecimal(String.valueOf(data)).floatValue();
	}

	public static double toDouble(float data) {
		return new BigDecimal(String.valueOf(data)).doubleValue();
	}

	/**
	 * Example: 10 becomes 10 * 2 - 113 = -93.
	 */
	public static int scaleAndShift(int value) {
		return value * 2 - 113;
	}

	private static final String key_prefs_name_appversion = "prefs_name_appversion";

	/**
	 * The preferences file and the key share one name; a missing value or a read error yields "".
	 */
	public static String getSavedAppVersion(Context context) {
		SharedPreferences sp = context.getSharedPreferences(key_prefs_name_appversion, Context.MODE_PRIVATE);
		String appVersion = "";

		try {
			appVersion = sp.getString(key_prefs_name_appversion, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appVersion;
	}

	public static void saveAppVersion(Context context, String newversion) {
		SharedPreferences sp = context.getSharedPreferences(key_prefs_name_appversion, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key_prefs_name_appversion, newversion);
		editor.apply();
	}

	/**
	 * Null or malformed input returns the default; the result is boxed.
	 */
	public static Float parseFloatOrDefault(String sFloat, float defaultV) {
		try {
			return Float.parseFloat(sFloat);
		} catch (Exception e) {
			return defaultV;
		}
	}

	public static int parseIntOrDefault(String sInt, int defaultV) {
		try {
			return Integer.parseInt(sInt);
		} catch (Exception e) {
			return defaultV;
		}
	}

	/**
	 * Unlike hasGpsProvider, this lets exceptions from getAllProviders propagate.
	 */
	public static boolean hasPassiveProvider(LocationManager locationManager) {
		if (locationManager == null) {
			return false;
		}
		List<String> providers = locationManager.getAllProviders();
		if (providers == null) {
			return false;
		}
		return providers.contains("passive");
	}

	public static boolean hasGpsProvider(LocationManager locationManager) {
		if (locationManager == null) {
			return false;
		}
		try {
			List<String> providers = locationManager.getAllProviders();
			if (providers == null) {
				return false;
			}
			return providers.contains("gps");
		} catch (Exception e) {
			LogHelper.logInfo("hasGpsProvider Exception" + e.getMessage());
			return false;
		}
	}

	public static boolean isGpsLocation(DIDILocation didiLoc) {
		if (didiLoc == null) {
			return false;
		}
		String provider = didiLoc.getProvider();
		return LocationManager.GPS_PROVIDER.equals(provider);
	}

	public static boolean isWifiOrCellLocation(DIDILocation didiLoc) {
		if (didiLoc == null) {
			return false;
		}
		String provider = didiLoc.getProvider();
		return "didi_wifi".equals(provider) || "didi_cell".equals(provider);
	}

	/**
	 * Returns {mcc, mnc}, with "0" marking a part that is unknown. The operator string is used
	 * only if it is all digits and longer than four characters: "46001" gives {"460", "01"}.
	 * Shorter or non-digit input leaves {"0", "0"}.
	 */
	public static String[] getMccMnc(Context context) {
		String networkOperator = SystemInfoUtil.getNetworkOperator(context);

		String[] strMccMncSid = new String[]{"0", "0"};

		if (!TextUtils.isEmpty(networkOperator) && TextUtils.isDigitsOnly(networkOperator)) {
			if (networkOperator.length() > 4) {
				strMccMncSid[0] = networkOperator.substring(0, 3); // mcc
				// The input is already known to be all digits, so this scan runs to the end and
				// the mnc takes every character after the mcc.
				char[] restChars = networkOperator.substring(3).toCharArray();
				int endIdx = 0;
				for (endIdx = 0; endIdx < restChars.length; endIdx++) {
					if (!Character.isDigit(restChars[endIdx])) {
						break;
					}
				}
				strMccMncSid[1] = networkOperator.substring(3, 3 + endIdx); // mnc_sid
			}
		}
		int mcc_i = 0;
		try {
			mcc_i = Integer.parseInt(strMccMncSid[0]);
		} catch (Exception e) {

		}
		// An mcc that parses to zero, such as "000", is normalized to "0" so the cache logic below
		// treats it as missing.
		if (mcc_i == 0) {
			strMccMncSid[0] = "0";
		}

		// Remember the last complete value and fall back to it when nothing is available
		if (!strMccMncSid[0].equals("0") && !strMccMncSid[1].equals("0")) {
			// Only a fully known pair is cached, and only a fully unknown pair is replaced by the
			// cache. A mixed pair is returned as is.
			cachedMncSid = strMccMncSid;
		} else if (strMccMncSid[0].equals("0") && strMccMncSid[1].equals("0")){
			if (cachedMncSid != null) {
				LogHelper.logError("try to fix mnc_sid mcc");
				strMccMncSid = cachedMncSid;
			}
		}

		return strMccMncSid;
	}

	/**
	 * Returns false for null results, results with an error code, (0,0) within 1e-7, and
	 * out-of-range coordinates. Otherwise it checks the result against the restricted bounding
	 * box; when that box's isAllow is false, every remaining fix passes. Example: with longitudes
	 * 73 to 135 allowed, a fix at longitude 10 returns false.
	 */
	public static boolean isWithinRestrictArea(DIDILocation onceResult) {
		if (onceResult == null) {
			return false;
		}
		if (onceResult.getError() != 0) {
			return false;
		}

		if (Math.abs(onceResult.getLongitude()) < 0.0000001 && Math.abs(onceResult.getLatitude()) < 0.0000001) {
			return false;
		}
		if (Math.abs(onceResult.getLongitude()) > 180.0 || Math.abs(onceResult.getLatitude()) > 90.0) {
			return false;
		}

		if (restrictArea == null) {
			restrictArea = ApolloProxy.getRestrictLatLngArea();
		}

		if (restrictArea.isAllow) {
			if (onceResult.getLongitude() < restrictArea.min_longitude ||
					onceResult.getLongitude() > restrictArea.max_longitude ||
							onceResult.getLatitude() < restrictArea.min_latitude ||
									onceResult.getLatitude() > restrictArea.max_latitude) {
				// A fix that is sampled out leaves restrictAlertSent unset, so a later out-of-area
				// fix can still send the single event.
				if (!restrictAlertSent && OmegaUtils.shouldSample(restrictArea.omage_percent)) {
					Map<String, Object> eventParam = new HashMap<>();
					eventParam.put("bad_lng", onceResult.getLongitude());
					eventParam.put("bad_lat", onceResult.getLatitude());
					eventParam.put("acy", onceResult.getAccuracy());
					eventParam.put("spd", onceResult.getSpeed());
					eventParam.put("src", onceResult.getSource());
					eventParam.put("provider", onceResult.getProvider());
					eventParam.put("ddfp", SystemUtil.getIMEI());
					Omega.trackEvent("map_locsdk_restrict_latlng_area_bt", eventParam);
					restrictAlertSent = true;
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns -1 for null or for a network that is not both available and connected; otherwise it
	 * returns the NetworkInfo type constant.
	 */
	public static int getActiveNetworkType(NetworkInfo activeInfo) {
		int type = -1;
		if (activeInfo != null) {
			if (activeInfo.isAvailable() && activeInfo.isConnected()) {
				type = activeInfo.getType();
			}
		}
		return type;
	}

	/**
	 * 0 for an unknown type, 1 for Wi-Fi, 2 for any other name, mobile included.
	 */
	public static int getNetworkTypeCode(Context context) {
		String netType = SystemInfoUtil.getNetworkTypeName(context);
		if ("UNKNOWN".equalsIgnoreCase(netType)) {
			return 0;
		} else if ("WIFI".equalsIgnoreCase(netType)) {
			return 1;
		} else {
			return 2;
		}
	}

	public static boolean isMockProvider(Location location) {
		return location.isFromMockProvider();
	}

	/**
	 * Resolves the service through the application context; any Throwable results in null.
	 */
	public static Object getSystemService(Context context, String serviceName) {
		if (context == null) {

			return null;
		}
		Object value = null;
		try { // failures are ignored and yield null
			value = HookUtil.getSystemService2(context.getApplicationContext(), serviceName);
		} catch (Throwable e) {

		}
		return value;
	}

	public static boolean isAirplaneModeOn(Context context) {
		if (context == null) {
			return false;
		}

		final ContentResolver resolver = context.getContentResolver();
		try {
			// A missing setting throws and is treated as airplane mode off.
			return (Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON) == 1) ? true : false;
		} catch (Exception e) {
			LogHelper.logError("AIRPLANE_MODE: exceptioin 1: " + e.toString());
			return false;
		}
	}

	/**
	 * Codes: 0 for airplane mode or no cell location, 1 for GSM, 4 for LTE, 6 for NR. Any other
	 * CellLocation gets 2 if the CDMA class can be loaded. That test checks only that the class
	 * exists, not the type of this object.
	 */
	static public int getCellNetworkType(CellLocation cellLocation, Context mContext ) {
		int type = 0;
		if (!isAirplaneModeOn(mContext) && cellLocation != null) {
			if (cellLocation instanceof GsmCellLocation) {
				type = 1;
			} else if (cellLocation instanceof LteCellLocation) {
				type = 4;
			} else if (cellLocation instanceof NRCellLocation) {
				type = 6;
			} else {
				try {
					Class.forName("android.telephony.cdma.CdmaCellLocation");
					type = 2;
				} catch (Exception e) {
					LogHelper.logError(e.toString());
				}
			}
		}

		return type;
	}

	/**
	 * Set through the setters below; setRegisterLicenceNum does not use its context.
	 */
	public static int locatorType = 0;
	public static boolean rid = false;
	public static String registerLicenceNum = null;

	/** Super-high frequency needs a GPS provider. */
	public static boolean supportSuperHighFrequency(Context context) {
		return hasGpsProvider((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
	}

	public static void setLocatorType(int mode) {
		locatorType = mode;
	}

	public static void setRid(boolean enabled) {
		rid = enabled;
	}

	public static void setRegisterLicenceNum(Context context, String licenceNum) {
		registerLicenceNum = licenceNum;
	}

	/** Back in the foreground the user may have changed permissions: drop the cached checks. */
	public static void onForeground() {
		// Only the fine and background location entries are dropped; cached results for other
		// permissions stay.
		AnrCacheValueManager.getInstance().remove("Utils_checkSystemPermission_" + Manifest.permission.ACCESS_FINE_LOCATION);
		AnrCacheValueManager.getInstance().remove("Utils_checkSystemPermission_" + Manifest.permission.ACCESS_BACKGROUND_LOCATION);
	}
}
