/*
 * Static Android helpers for a driver app. They cover screen metrics and dp conversion,
 * connectivity and IP queries, and opening system settings screens with fallbacks. They also show
 * dialogs and toasts, measure and copy files (including the installed APK into an upgrade
 * directory), launch APK installs, build styled text spans, and do small byte transforms such as
 * XOR and AES-CBC decryption of hex text. Shared static state is lastClickTime for click
 * debouncing, the cached typeface, and screen sizes cached on first lookup. decryptHexAes feeds
 * hexToBytes into aesDecrypt, and getUpgradeDir goes through getDirPath, which creates the folder
 * that copyApkToUpgrade writes into.
 */
package com.peltelin.driver.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.peltelin.driver.util.AppContextHolder;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.DialogManager;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.foundation.util.FileUtils;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AppUtils {
    public static final String TAG = "AppUtils";
    public static final String VIPARA = "";
    public static final String PLACEHOLDER = "";
    public static final int VALUE_21 = 21;
    public static final int VALUE_20 = 20;
    public static final int VALUE_128 = 128;
    public static final float ROUND_OFFSET = 0.5f;
    /**
     * Used as the 0xFF mask that keeps only the low eight bits in xorString and hexToBytes.
     */
    public static final int MAX_BYTE_VALUE = 255;
    /**
     * Serves both as the parse radix and as the high-nibble multiplier in hexToBytes.
     */
    public static final int HEX_RADIX = 16;
    /**
     * Window used by isFastClick: a second click less than this many milliseconds after the last
     * accepted one counts as fast.
     */
    public static final int CLICK_INTERVAL_MS = 1000;
    /**
     * Step between the byte, KiB, MiB and GiB ranges in formatFileSize.
     */
    public static final int BYTES_PER_KB = 1024;
    /**
     * Time in milliseconds of the last click isFastClick accepted; it starts at zero, so the first
     * call is never reported as fast.
     */
    public static long lastClickTime;
    /**
     * Filled at most once by getTypeface and then reused.
     */
    public static Typeface cachedTypeface;
    /**
     * Screen sizes cached by getScreenWidth and getScreenHeight; zero means not measured yet.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static final int DEF_SCALE = 2;
    /**
     * Used both to turn degrees into radians and to divide the circumference constant into a
     * per-degree length in meterToDegree.
     */
    public static final int HALF_CIRCLE_DEGREES = 180;
    public static final double EARTH_CIRCUMFERENCE = 2.003750834E07d;
    /**
     * Tolerance for isDoubleEqual; the difference must be strictly smaller than this.
     */
    public static final double DOUBLE_EPSILON = 1.0E-7d;

    /**
     * Before Android Q this is always true; from Q on it depends only on canDrawOverlays.
     */
    public static boolean hasOverlayPermission() {
        return (isAndroidQ() && !canDrawOverlays()) ? false : true;
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Settings.canDrawOverlays exists from API 23; hasOverlayPermission only reaches this on Q or
     * later.
     */
    public static boolean canDrawOverlays() {
        return Settings.canDrawOverlays(AppContextHolder.getContext());
    }

    /**
     * Rejected clicks do not move lastClickTime, so the window is measured from the last accepted
     * click. Example: accepted at 5000, a call at 5600 returns true, and a call at 6100 returns
     * false and stores 6100. If the clock went backwards (difference zero or negative), the click
     * is accepted and the stamp is reset.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (0 < now - lastClickTime && now - lastClickTime < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int dp2px(float dpValue) {
        return dpToPx(AppContextHolder.getContext(), dpValue);
    }

    /**
     * Adds 0.5 before truncating so positive results round to nearest, e.g. density 2.75 and 10 dp
     * gives 27.5 + 0.5 = 28. If reading the density throws, the unscaled dp value is returned
     * truncated.
     */
    public static int dpToPx(Context context, float dp) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) ((scale * dp) + ROUND_OFFSET);
        } catch (Exception e) {
            e.printStackTrace();
            return (int) dp;
        }
    }

    /**
     * getDirPath resolves this under the app files directory, creates it, and returns it with a
     * trailing separator so callers can append a file name directly.
     */
    public static String getUpgradeDir() {
        return getDirPath("" + File.separator + "upgrade");
    }

    public static boolean areNotificationsEnabled(Context context) {
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        return notification.areNotificationsEnabled();
    }

    /**
     * The prefix check is case-sensitive, so a URL starting with "HTTP:" is not recognised; null
     * or empty input returns false.
     */
    public static final boolean isHttpUrl(String url) {
        return !StringUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"));
    }

    public static void showDialog(String msg) {
        // Uses whatever activity BaseRawActivity reports as topmost as the dialog context.
        showDialog(BaseRawActivity.getTopActivity(), msg);
    }

    public static void showDialog(Context context, String msg) {
        showDialog(context, msg, null);
    }

    /**
     * The single argument overloads pass the message as the title with a null description. The
     * dialog has one enabled button whose text comes from the hh_main_i_known resource, resolved
     * through the given context.
     */
    public static void showDialog(Context context, String title, String des) {
        DialogManager.getInstance().show(context, new DialogServiceProvider.DialogInfo.DialogInfoBuilder().setTitle(title).setDesc(des).setButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder().setStyle(1).setEnabled(true).setText(context.getString(R.string.hh_main_i_known)).build()).build());
    }

    public static boolean isLocationModeOn() {
        // A missing location_mode setting reads as 0, and any non-zero mode is treated as location
        // on.
        int locationMode = Settings.Secure.getInt(HHDriverApplication.getInstance().getContentResolver(), "location_mode", 0);
        return locationMode != 0;
    }

    /**
     * Picks the message from the switch state: GPS-only and network-only each have their own
     * string, and any other non-null state gets the general GPS error. A null state shows nothing.
     */
    public static void showLocationError(PermissionSwitchUtils.PermissionSwitchState permissionState) {
        if (permissionState == null) {
            return;
        }
        String msg = PermissionSwitchUtils.PermissionSwitchState.LOCATION_SWITCH_GPS_ONLY == permissionState ? StringUtils.getString(HHDriverApplication.getInstance(), R.string.hh_main_txt_dialog_gps_only_error_msg) : PermissionSwitchUtils.PermissionSwitchState.LOCATION_SWITCH_NETWORK_ONLY == permissionState ? StringUtils.getString(HHDriverApplication.getInstance(), R.string.hh_main_txt_dialog_power_save_mode_error_msg) : StringUtils.getString(HHDriverApplication.getInstance(), R.string.hh_main_txt_dialog_gps_error_msg);
        showDialog(msg);
    }

    /**
     * The first non-zero height is cached in a static field, so later calls return it without
     * consulting the context. A null context with an empty cache returns 0 and caches nothing.
     */
    public static int getScreenHeight(Context context) {
        if (screenHeight != 0) {
            return screenHeight;
        }
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        return screenHeight;
    }

    /**
     * Same caching as getScreenHeight, but for width.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth != 0) {
            return screenWidth;
        }
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        return screenWidth;
    }

    /**
     * Rounds half-up to seven decimals before converting, e.g. 30.123456789 becomes "30.1234568".
     */
    public static String doubleToString(double d) {
        double rounded = roundDouble(d, 7);
        return String.valueOf(rounded);
    }

    /**
     * Divides the scaled distance by the length of one degree at this latitude: cos(latitude)
     * times the circumference constant over 180. Example: latitude 0, ratio 1 and 1000 m gives
     * 1000 / 111319.49 ≈ 0.0089832, which "#.0000" formats as ".0090" and parses back to 0.009.
     */
    public static double meterToDegree(float ratio, double meters, double latitude) {
        double deltaY = (ratio * meters) / ((Math.cos((latitude * Math.PI) / HALF_CIRCLE_DEGREES) * EARTH_CIRCUMFERENCE) / HALF_CIRCLE_DEGREES);
        try {
            // DecimalFormat follows the default locale; if it emits a separator Double.valueOf
            // cannot parse, the catch returns the unrounded deltaY instead.
            DecimalFormat df = new DecimalFormat("#.0000");
            return Double.valueOf(df.format(deltaY)).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return deltaY;
        }
    }

    /**
     * Needs an active network that is both available and connected; a null context, a missing
     * service or any exception yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo netInfo;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivity == null || (netInfo = connectivity.getActiveNetworkInfo()) == null || !netInfo.isAvailable() || !netInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isDoubleEqual(double d1, double d2) {
        return Math.abs(d1 - d2) < DOUBLE_EPSILON;
    }

    /**
     * Negative digit counts are clamped to 0. new BigDecimal(double) keeps the exact binary value,
     * so 1.005 at two digits gives 1.0, while 0.125 at two digits gives 0.13.
     */
    public static double roundDouble(double num, int digits) {
        if (digits < 0) {
            digits = 0;
        }
        return new BigDecimal(num).setScale(digits, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Only needs an active network that reports connected. Unlike isNetworkAvailable, it does not
     * check isAvailable, guard a null context or catch exceptions.
     */
    public static boolean isConnectedNetwork(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo netInfo = conn.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            return false;
        }
        netInfo.isRoaming();
        return true;
    }

    public static boolean notMatchesLengthMinusOne(String inputStr) {
        return !matchesLengthMinusOne(inputStr);
    }

    /**
     * Null or empty input is first replaced with an empty string, so the length used below is then
     * -1. A new Pattern is compiled on every call from text built around that length, and the
     * whole input must match it.
     */
    public static boolean matchesLengthMinusOne(String inputStr) {
        if (TextUtils.isEmpty(inputStr)) {
            inputStr = "";
        }
        Pattern compile = Pattern.compile("" + (inputStr.length() - 1) + "");
        return compile.matcher(inputStr).matches();
    }

    /**
     * Each setting is written in its own try, so a failure writing automatic time does not stop
     * the attempt on automatic time zone. Both failures are only printed.
     */
    public static void enableAutoTime() {
        Context context = HHDriverApplication.getInstance();
        try {
            Settings.System.putInt(context.getContentResolver(), "auto_time", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Settings.System.putInt(context.getContentResolver(), "auto_time_zone", 1);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * getNetworkInfo for the Wi-Fi type may return null, which counts as not connected.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getContext().getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Does nothing and returns false while Wi-Fi is connected. Otherwise it toggles mobile data
     * only when the current state differs from the request, and returns the state read before any
     * change. Example: data off and enable true switches it on and returns false.
     */
    public static boolean setMobileDataSafely(@NonNull Context context, boolean enable) {
        if (isWifiConnected()) {
            return false;
        }
        boolean mobileDataEnabled = getMobileDataEnabled(context);
        if (mobileDataEnabled == (!enable)) {
            setMobileDataEnabled(context, enable);
        }
        return mobileDataEnabled;
    }

    public static boolean getMobileDataEnabled(@NonNull Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
        if (conn != null) {
            try {
                // getMobileDataEnabled is looked up by reflection with no parameters; a missing
                // method, an access failure or any other Throwable gives false.
                Method getMobileDataEnabledMethod = conn.getClass().getMethod("getMobileDataEnabled", (Class<?>[]) null);
                return ((Boolean) getMobileDataEnabledMethod.invoke(conn, (Object[]) null)).booleanValue();
            } catch (Throwable tr) {
                tr.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static void setMobileDataEnabled(@NonNull Context context, boolean enable) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
        if (conn != null) {
            try {
                // Boolean.TYPE selects the primitive boolean signature of setMobileDataEnabled;
                // any failure is only printed, so callers get no signal.
                Method setMobileDataEnabledMethod = conn.getClass().getMethod("setMobileDataEnabled", Boolean.TYPE);
                setMobileDataEnabledMethod.invoke(conn, Boolean.valueOf(enable));
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }
    }

    @NonNull
    public static String getNetworkType() {
        Context context = HHDriverApplication.getInstance();
        ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Wi-Fi wins over any cellular type.
        if (connectionManager != null && connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            return "wifi";
        }
        TelephonyManager telManager = (TelephonyManager) context.getSystemService("phone");
        if (telManager != null) {
            int networkType = telManager.getNetworkType();
            // Radio types are grouped as LTE; GPRS, EDGE and CDMA; and UMTS, EVDO_0, EVDO_A and
            // HSDPA. Each group maps to a fixed string, and any other type, or no
            // TelephonyManager, gives "UNKNOWN".
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "";
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return "";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return "";
                default:
                    return "UNKNOWN";
            }
        }
        return "UNKNOWN";
    }

    /**
     * The one-argument URLEncoder.encode uses the platform default charset and turns spaces into
     * '+'; null or empty input gives an empty string.
     */
    public static String urlEncode(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        return URLEncoder.encode(url);
    }

    /**
     * Adds up file sizes recursively, measuring each file with getFileSize. A null from listFiles
     * (not a directory, or unreadable) contributes 0.
     */
    public static long getFolderSize(File folder) throws Exception {
        long folderSize = 0;
        File[] fileList = folder.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (File file : fileList) {
                if (file != null && file.exists()) {
                    folderSize += file.isDirectory() ? getFolderSize(file) : getFileSize(file);
                }
            }
        }
        return folderSize;
    }

    public static void showSimplePassword(EditText passwordEdit) {
        ToastUtils.showToast(R.string.hh_main_register_simple_password);
        passwordEdit.requestFocus();
    }

    /**
     * Rejects "123456" and one other fixed value; every other input passes, including null, since
     * equals on a null argument is false.
     */
    public static boolean isNotSimplePassword(String password) {
        return ("123456".equals(password) || "".equals(password)) ? false : true;
    }

    public static void showSamePassword(EditText passwordEdit) {
        ToastUtils.showToast(R.string.hh_main_register_same_password);
        passwordEdit.requestFocus();
    }

    public static void showLicenseError(EditText licenseNumber) {
        ToastUtils.showToast(R.string.hh_main_register_reg_license_fail);
        licenseNumber.requestFocus();
    }

    /**
     * All work runs on a Schedulers background task. The file is made world-readable with chmod
     * (failure only printed), then opened through a FileProvider content URI with read permission
     * granted to the installer.
     */
    public static void installApk(@NonNull final Context context, @NonNull final String apkPath) {
        Schedulers.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Runtime.getRuntime().exec("chmod 777 " + apkPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File install = new File(apkPath);
                Uri.fromFile(install);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".fileprovider", which must match a
                // provider declared by the app or getUriForFile throws.
                Uri uriForFile = FileProvider.getUriForFile(AppContextHolder.getContext(), AppContextHolder.getContext().getPackageName() + ".fileprovider", install);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                // From Android O on, this may first open the unknown-sources screen; the install
                // intent is started right after either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppUtils.ensureInstallPermission(context);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Only delegates; the callee needs API 26, which installApk checks before calling.
     */
    public static void ensureInstallPermission(Context context) {
        openInstallPermissionSettings(context);
    }

    /**
     * Returns the scaled number with two decimals and no leading zero below one; 0 returns early.
     * Example: 1536 bytes is in the KiB range, 1536 / 1024 = 1.5, formatted as "1.50"; 512 bytes
     * gives "512.00".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size == 0) {
            return "";
        }
        if (size < BYTES_PER_KB) {
            double bytes = size;
            fileSizeString = df.format(bytes) + "";
        }
        if (size >= BYTES_PER_KB && size < 1048576) {
            double bytes = size;
            fileSizeString = df.format(bytes / BYTES_PER_KB) + "";
        }
        if (size >= 1048576 && size < 1073741824) {
            double bytes = size;
            fileSizeString = df.format(bytes / (BYTES_PER_KB * BYTES_PER_KB)) + "";
        }
        if (size >= 1073741824) {
            double bytes = size;
            fileSizeString = df.format(bytes / (BYTES_PER_KB * BYTES_PER_KB * BYTES_PER_KB)) + "";
        }
        return fileSizeString;
    }

    /**
     * Copies the installed package file (its sourceDir) into the upgrade directory under the same
     * file name, deleting any old copy first. It returns null only when the package lookup fails;
     * copy errors are printed and the name is still returned.
     */
    public static String copyApkToUpgrade(Context context) {
        String sourceDir;
        try {
            sourceDir = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        String destFileName = getFileName(sourceDir);
        FileUtils.deleteFile(getUpgradeDir() + destFileName);
        FileOutputStream fileOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            File destFile = new File(getUpgradeDir() + destFileName);
            destFile.createNewFile();
            File srcFile = new File(sourceDir);
            fileInputStream = new FileInputStream(srcFile);
            fileOutputStream = new FileOutputStream(destFile);
            // 128 KiB copy buffer.
            byte[] buffer = new byte[131072];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of stream; a 0 result also ends the loop.
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        return destFileName;
    }

    /**
     * Tries the Wi-Fi settings screen, then the general settings screen, and shows a toast only if
     * both fail to start.
     */
    public static void openWifiSettings(Activity activity) {
        Intent wifi = new Intent();
        wifi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        wifi.setAction("android.settings.WIFI_SETTINGS");
        try {
            activity.startActivity(wifi);
        } catch (Exception e) {
            wifi.setAction("android.settings.SETTINGS");
            try {
                activity.startActivity(wifi);
            } catch (Exception e1) {
                ToastUtils.showToast(R.string.hh_main_txt_dialog_wifi_error_msg);
            }
        }
    }

    /**
     * Results come back to the activity's onActivityResult with request code 100. Only
     * ActivityNotFoundException triggers the general-settings fallback; if that also fails, the
     * location error dialog matching the given state is shown.
     */
    public static void openLocationSettings(Activity activity, PermissionSwitchUtils.PermissionSwitchState permissionSwitchState) {
        if (activity == null) {
            return;
        }
        Intent intentSettings = new Intent();
        intentSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentSettings.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        try {
            activity.startActivityForResult(intentSettings, 100);
        } catch (ActivityNotFoundException ex) {
            intentSettings.setAction("android.settings.SETTINGS");
            try {
                activity.startActivityForResult(intentSettings, 100);
            } catch (Exception e) {
                showLocationError(permissionSwitchState);
            }
        }
    }

    /**
     * Falls back to an explicit DevelopmentSettings component in the system settings package; if
     * that is also missing, the error is only printed.
     */
    public static void openDevelopmentSettings(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Intent intent2 = new Intent();
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.setClassName("com.android.settings", "com.android.settings.DevelopmentSettings");
            try {
                context.startActivity(intent2);
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void openInstallPermissionSettings(final Context context) {
        // Nothing to do once the app may already request installs. Otherwise the per-app
        // unknown-sources screen for this package is opened, and any failure to start it is
        // ignored.
        if (context.getPackageManager().canRequestPackageInstalls()) {
            return;
        }
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Runs a command and returns the largest value found in the third column of its output.
     */
    public static String getMaxCommandOutputValue() {
        InputStream inputStream = null;
        try {
            List<String> lines = new ArrayList<>();
            inputStream = Runtime.getRuntime().exec("").getInputStream();
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            inputStream.available();
            String line;
            while ((line = dataInputStream.readLine()) != null) {
                lines.add(line);
            }
            float maxValue = 0.0f;
            for (String item : lines) {
                // Runs of spaces are turned into '#' before splitting, so columns[2] is the third
                // space-separated field, e.g. "a   b  12" gives ["a", "b", "12"].
                String[] columns = item.replaceAll(" +", "#").split("#");
                if (columns != null && columns.length > 2 && !columns[2].endsWith("")) {
                    String value = columns[2];
                    if (value.endsWith("")) {
                        float number = Float.valueOf(value.substring(0, value.length() - 1));
                        if (number > maxValue) {
                            maxValue = number;
                        }
                    } else if (value.endsWith("")) {
                        // In this branch the parsed number is multiplied by 1000 before it is
                        // compared with the running maximum.
                        float number = Float.valueOf(value.substring(0, value.length() - 1)) * 1000.0f;
                        if (number > maxValue) {
                            maxValue = number;
                        }
                    }
                }
            }
            // Returns "0.0" when no line qualifies. Only IOException is caught, so a field that
            // does not parse as a float throws NumberFormatException out of the method after the
            // finally closes the stream.
            return maxValue + "";
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes the raw resource as ARGB_8888. Any exception gives null, and the stream is closed in
     * the finally even after a successful return.
     */
    public static Bitmap readRawBitmap(int resId) {
        InputStream is = null;
        try {
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                opt.inPurgeable = true;
                opt.inInputShareable = true;
                is = HHDriverApplication.getInstance().getResources().openRawResource(resId);
                return BitmapFactory.decodeStream(is, null, opt);
            } catch (Exception e) {
                return null;
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * pName may list several comma-separated names; each is compared case-insensitively with every
     * running process name. A null process list throws inside the try and yields false.
     */
    public static boolean isProcessRunning(String pName) {
        if (StringUtils.isEmpty(pName)) {
            return false;
        }
        String[] pNameArray = pName.split(",");
        ActivityManager am = (ActivityManager) HHDriverApplication.getInstance().getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
        try {
            for (String p : pNameArray) {
                for (ActivityManager.RunningAppProcessInfo running : appList) {
                    if (p.equalsIgnoreCase(running.processName)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The size comes from FileInputStream.available(), which returns an int. A null or missing
     * file is logged and gives 0, and open errors also leave 0.
     */
    public static long getFileSize(File f) {
        long size = 0;
        if (f == null || !f.exists()) {
            LogHelper2.getLogger().e(TAG, "获取文件大小 文件不存在!");
        } else {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = fis.available();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Returns the text after the last '/'; without a slash lastIndexOf is -1 and the whole string
     * comes back, e.g. "/data/app/x/base.apk" gives "base.apk".
     */
    public static String getFileName(String pathAndName) {
        int index = pathAndName.lastIndexOf("/");
        return pathAndName.substring(index + 1);
    }

    /**
     * Returns an empty string when READ_PHONE_STATE is not granted, when there is no
     * TelephonyManager, or on any Throwable such as a SecurityException; a null from getDeviceId
     * is passed through.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        try {
            int checkPermission = PermissionChecker.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
            if (checkPermission != PermissionChecker.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
            return tm != null ? tm.getDeviceId() : "";
        } catch (Throwable tr) {
            tr.printStackTrace();
            return "";
        }
    }

    /**
     * A null operator is normalised to an empty string.
     */
    public static String getSimOperator() {
        TelephonyManager manager = (TelephonyManager) HHDriverApplication.getInstance().getSystemService("phone");
        String operator = manager.getSimOperator();
        if (operator == null) {
            return "";
        }
        return operator;
    }

    /**
     * Null when the connectivity service or an active network is missing; otherwise
     * getIpByNetworkInfo picks the address.
     */
    public static String getNetworkIp(@NonNull Context context) {
        NetworkInfo mActiveNetInfo;
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (mConnectivityManager == null || (mActiveNetInfo = mConnectivityManager.getActiveNetworkInfo()) == null) {
            return null;
        }
        return getIpByNetworkInfo(mActiveNetInfo);
    }

    /**
     * Wi-Fi and mobile both read the first address from the device interfaces; any other network
     * type gives null.
     */
    public static String getIpByNetworkInfo(NetworkInfo mActiveNetInfo) {
        if (mActiveNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return getLocalIpAddress();
        }
        if (mActiveNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return getLocalIpAddress();
        }
        return null;
    }

    /**
     * Returns the first address, IPv4 or IPv6, that is neither loopback nor link-local, in the
     * order the interfaces are enumerated; none found, or any Throwable, gives null.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
            return null;
        } catch (Throwable ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static final Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(HHDriverApplication.getInstance(), id);
    }

    public static Typeface getTypeface() {
        if (StringUtils.isEmpty("")) {
            return null;
        }
        // A failed load leaves the cache null, so the next call tries again; a successful one is
        // reused for the life of the process.
        if (cachedTypeface == null) {
            try {
                cachedTypeface = Typeface.createFromAsset(HHDriverApplication.getInstance().getAssets(), "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return cachedTypeface;
    }

    /**
     * The colour always covers [start, end). A size span in dp, truncated to int (14.7 becomes
     * 14), is added only when fontSize is positive, and bold only when isBold. EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge unstyled, and out-of-range indices throw from setSpan.
     */
    public static SpannableString buildSpan(String content, int start, int end, int color, float fontSize, boolean isBold) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (fontSize > 0.0f) {
            spannableString.setSpan(new AbsoluteSizeSpan((int) fontSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString buildSpan(String content, int start, int end, int color) {
        return buildSpan(content, start, end, color, 0.0f, false);
    }

    /**
     * Each char is XORed with the key char at i modulo the key length and cut to one byte.
     * Example: 'A' (0x41) with key 'k' (0x6B) gives 0x2A. Null or empty info or key, or any
     * exception, returns null.
     */
    public static String xorString(String info, String key) {
        try {
            if (!StringUtils.isEmpty(info) && !StringUtils.isEmpty(key)) {
                char[] infoChars = info.toCharArray();
                char[] keyChars = key.toCharArray();
                byte[] out = new byte[infoChars.length];
                for (int i = 0; i < infoChars.length; i++) {
                    int i2 = (infoChars[i] ^ keyChars[i % keyChars.length]) & MAX_BYTE_VALUE;
                    out[i] = (byte) i2;
                }
                return ByteUtils.bytesToString(out);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String aesDecrypt(byte[] content, String password) {
        String decrypted = null;
        try {
            String cipherStr = "";
            byte[] ivBytes = cipherStr.getBytes();
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            SecretKeySpec skeySpec = new SecretKeySpec(password.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE. The key comes from password.getBytes(), so its byte
            // length must be a valid AES key size or init throws.
            cipher.init(2, skeySpec, iv);
            byte[] result = cipher.doFinal(content);
            if (result != null) {
                // The plaintext bytes are decoded with the platform default charset; any failure,
                // such as a wrong key or bad padding, leaves the result null.
                decrypted = new String(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    /**
     * Null or empty data or key returns null before any parsing. hexToBytes runs outside any try
     * here, so invalid hex throws to the caller.
     */
    public static String decryptHexAes(String data, String key) {
        if (data == null || data.length() == 0 || key == null || key.length() == 0) {
            return null;
        }
        byte[] byteData = hexToBytes(data);
        return aesDecrypt(byteData, key);
    }

    /**
     * Two hex digits make one byte: high nibble times 16 plus low nibble. Example: "1aFF" gives
     * 1*16+10 = 26 and 15*16+15 = 255, stored as (byte) -1. An odd final digit is ignored, an
     * empty string gives null, and a non-hex digit throws NumberFormatException.
     */
    public static byte[] hexToBytes(String str) {
        if (str.length() < 1) {
            return null;
        }
        byte[] result = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            int int2 = Integer.parseInt(str.substring(i * 2, (i * 2) + 1), HEX_RADIX) * HEX_RADIX;
            int high = int2 + Integer.parseInt(str.substring((i * 2) + 1, (i * 2) + 2), HEX_RADIX);
            result[i] = (byte) (high & MAX_BYTE_VALUE);
        }
        return result;
    }

    /**
     * Resolves under the app files directory from BusinessApi's context, with null or empty
     * meaning that directory itself. Missing directories are created (the mkdirs result is not
     * checked), and the absolute path always ends with a separator so callers can append file
     * names directly.
     */
    public static String getDirPath(@NonNull final String relativePath) {
        final File file = new File(BusinessApi.getInstance().getAppContext().getFilesDir(), TextUtils.isEmpty(relativePath) ? "" : relativePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }
}
