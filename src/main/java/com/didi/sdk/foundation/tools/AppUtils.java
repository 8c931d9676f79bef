/*
 * Static Android helpers for dialogs, process and storage queries, APK installation, styled text,
 * AES decryption of hex strings, map scale and network addresses. Most methods take the
 * application context from WAppUtils.getAppContext2 rather than as a parameter, so that context
 * must be ready before they are called. Several helpers feed one another: getDcimSize walks
 * folders with getDirSize and getFileSize and formats the total with formatFileSize; decryptHex
 * converts hex with hexStringToBytes and then calls aesDecrypt; installApk calls
 * requestUnknownSourcesPermission before starting the installer. getNumberTypeface caches its font
 * in a static field. Many methods catch their own exceptions and return null, false or a default
 * instead.
 */
package com.didi.sdk.foundation.tools;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.util.HookUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import support.ProcessUtil;

public final class AppUtils {
    public static final double EPSILON = 1e-7;
    /**
     * Initialization vector for aesDecrypt, taken as this string's default-charset bytes; its 16
     * characters give the 16-byte block that AES in CBC mode requires.
     */
    public static final String VIPARA = "0102030405060708";
    public static final String FONT_PATH = "fonts/BarlowSemiCondensed-Medium.ttf";
    /**
     * Filled lazily by getNumberTypeface; it stays null until a load succeeds.
     */
    public static Typeface sNumberTypeface;
    public static final String TAG = "AppUtils";
    public static final double EARTH_CIRCUMFERENCE = 20037508.34;
    public static final int HALF_CIRCLE_DEGREES = 180;
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int DEF_SCALE = 2;
    public static final float HALF = 0.5f;
    public static final int MIN_FREE_SPACE_MB = 20;
    public static final int SCALE_LIMIT = 21;
    public static final int ONE_KB = 1024;
    public static final int BUFFER_SIZE = 128;
    public static final int HEX_RADIX = 16;
    public static int sStatus;
    public static int sCount;

    /**
     * Compares with a fixed absolute tolerance, so 0.1 + 0.2 and 0.3 count as equal, but the
     * tolerance does not scale with the size of the values.
     */
    public static boolean isDoubleEqual(double d1, double d2) {
        return Math.abs(d1 - d2) < EPSILON;
    }

    /**
     * Null or empty input gives an empty string; other input goes through the one-argument
     * URLEncoder.encode, which uses the platform default charset.
     */
    public static String urlEncode(String url) {
        if (TextUtil.isEmpty(url)) {
            return "";
        }
        return URLEncoder.encode(url);
    }

    /**
     * Shows the message as the dialog title, with no detail text, over whatever activity WAppUtils
     * reports as topmost.
     */
    public static void showSimpleDialog(final String msg) {
        showSimpleDialog(WAppUtils.getTopActivity(), msg);
    }

    public static void showSimpleDialog(Context context, final String msg) {
        showDialog(context, msg, null);
    }

    /**
     * Builds a dialog with a single cancelable button and hands it to WAppUtils to show; a null
     * detail leaves only the title.
     */
    public static void showDialog(Context context, final String title, final String detail) {
        WAppUtils.createDialogFragment(context, new DialogServiceProvider
                .DialogInfo.DialogInfoBuilder()
                .setTitle(title)
                .setMessage(detail)
                .setButton(new DialogServiceProvider
                        .DialogInfo.DialogButtonInfo
                        .DialogButtonInfoBuilder()
                        .setText("\u6211\u77e5\u9053\u4e86")
                        .setCancelable(true)
                        .setStyle(2)
                        .build()).build());
    }

    /**
     * Mounted, checking and read-only mounted states all count as available, so a true result does
     * not promise that the storage is writable; any exception gives false.
     */
    public static boolean isExternalStorageAvailable() {
        boolean result = false;
        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(state)
                    || Environment.MEDIA_CHECKING.equalsIgnoreCase(state)
                    || Environment.MEDIA_MOUNTED_READ_ONLY.equalsIgnoreCase(state)) {
                result = true;
            }
        } catch (Throwable e) {
            WAppUtils.logDebug(Log.getStackTraceString(e));
        }
        return result;
    }

    /**
     * Rejects only the two exact sequences below; every other string, including null, passes.
     */
    public static boolean isSafePin(String pin) {
        return !"123456".equals(pin) && !"654321".equals(pin);
    }

    /**
     * An empty or unknown current process name also counts as the main process, so a failed lookup
     * errs toward main-process behavior.
     */
    public static boolean isMainProcess(Context context) {
        String mainProcessName = ProcessUtil.getMainProcessName(context);
        String processName = getProcessName(context);
        LogHelper2.getInstance().logInfo("AppUtilsprocessName " + processName);
        return TextUtils.equals(mainProcessName, processName) || TextUtils.isEmpty(processName);
    }

    public static boolean hasRepeatedChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Requires one character repeated length-1 more times, so the string must consist of a
        // single repeated character: for "aaaa" the pattern is (.)\1{3} and matches, while "aab"
        // needs three equal characters and fails; a one-character string always matches.
        String regex = "^.*(.)\\1{" + (str.length() - 1) + "}.*$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Before Android Q the permission is not checked and true is returned.
     */
    public static boolean hasOverlayPermission() {
        if (isAndroidQOrLater()) {
            return canDrawOverlays();
        } else {
            return true;
        }
    }

    public static int dp2px(float dpValue) {
        return dp2px(WAppUtils.getAppContext2().getApplicationContext(), dpValue);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10dp at density 2.0 gives 20.5,
     * which becomes 20. If the density lookup throws, the dp value is truncated and returned
     * unscaled.
     */
    public static int dp2px(Context context, float dpValue) {
        try {
            dpValue = dpValue * context.getResources().getDisplayMetrics().density + HALF;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dpValue;
    }

    /**
     * Delegates without a version check, so callers must be on API 26 or later, where
     * canRequestPackageInstalls exists.
     */
    public static void requestUnknownSourcesPermission(Context context) {
        openUnknownSourcesSettings(context);
    }

    /**
     * Returns at once when installs are already allowed; otherwise it opens the system screen for
     * this package and ignores any failure to start it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void openUnknownSourcesSettings(Context context) {
        if (context.getPackageManager().canRequestPackageInstalls()) {
            return;
        }
        Uri packageUri = Uri.parse("package:" + WAppUtils.getPackageName2());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // NEW_TASK lets the settings screen start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static final boolean isHttpUrl(String url) {
        if (TextUtil.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http:") || url.startsWith("https:");
    }

    /**
     * Decodes a raw resource through the application context as ARGB_8888, closes the stream in
     * every case, and returns null on any decoding exception.
     */
    public static Bitmap decodeResource(int id) {
        InputStream is = null;
        try {
            final BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            is = WAppUtils.getAppContext2().getResources().openRawResource(id);
            return BitmapFactory.decodeStream(is, null, opt);
        } catch (Exception e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Tries three sources in order: Application.getProcessName on API 28 and later, then
     * ActivityThread.currentProcessName by reflection on older versions, then the running process
     * whose pid matches this one; null if all fail.
     */
    public static String getProcessName(Context context) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            try {
                final Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method method = activityThread.getDeclaredMethod("currentProcessName", (Class<?>[]) null);
                processName = (String) method.invoke(null, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null or empty name from the first two sources falls through to the pid lookup below.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            final int pid = android.os.Process.myPid();
            final ActivityManager am = (ActivityManager) HookUtil.getSystemService2(context, Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo i : infos) {
                if (i.pid == pid) {
                    return i.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Colors the range [start, end) in every case, adds a size span only when px is positive, and
     * bolds it when asked; the size span is built with dip set to true, so px is read as
     * density-independent pixels. start and end must lie inside content, or setSpan throws.
     */
    public static SpannableString buildSpannable(String content, int start, int end, int color, float px,
            boolean bold) {
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(
                new ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (px > 0) {
            spannable.setSpan(
                    new AbsoluteSizeSpan((int) px, true),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            spannable.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static SpannableString buildSpannable(String content, int start, int end, int color) {
        return buildSpannable(content, start, end, color, 0, false);
    }

    /**
     * Runs the df command and returns the largest size in its third column as megabytes with an
     * "M" suffix, or null if reading the output fails.
     */
    public static String getMaxDiskSpace() {
        String result = null;
        InputStream is = null;
        try {
            Process process = Runtime.getRuntime().exec("df");
            is = process.getInputStream();
            DataInputStream din = new DataInputStream(is);
            is.available();
            String line;
            float maxRawSize = 0;
            List<String> lines = new ArrayList<>();
            while ((line = din.readLine()) != null) {
                lines.add(line);
            }

            for (String tmpLine : lines) {
                // Collapses runs of spaces into one '#' so that split yields the columns.
                String[] tmpArray = tmpLine.replaceAll(" +", "#").split("#");
                if (tmpArray == null || tmpArray.length < 2) {
                    continue;
                }
                // Only M and G values are compared; gigabytes are multiplied by 1000, so "12.5G"
                // becomes 12500.0 and the result reads "12500.0M".
                if (tmpArray[2].endsWith("K")) {
                    // sizes given in KB are ignored
                } else if (tmpArray[2].endsWith("M")) {
                    String mtmp = tmpArray[2].substring(0, tmpArray[2].length() - 1);
                    if (maxRawSize < Float.valueOf(mtmp)) {
                        maxRawSize = Float.valueOf(tmpArray[2].substring(0, tmpArray[2].length() - 1));
                    }
                } else if (tmpArray[2].endsWith("G")) {
                    String gtmp = tmpArray[2].substring(0, tmpArray[2].length() - 1);
                    if (maxRawSize < Float.valueOf(gtmp) * 1000) {
                        maxRawSize = Float.valueOf(tmpArray[2].substring(0, tmpArray[2].length() - 1)) * 1000;
                    }
                }
            }
            String mb = String.valueOf(maxRawSize);
            result = mb + "M";
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                    is = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * Returns the formatted total size of the DCIM folder on external storage, or null when
     * storage is unavailable or the walk fails.
     */
    public static String getDcimSize() {
        String dcimSize = null;
        if (isExternalStorageAvailable()) {
            String dcim = Environment.getExternalStorageDirectory() + "/DCIM";
            File dcimDir = new File(dcim);
            long size;
            try {
                size = getDirSize(dcimDir);
                dcimSize = formatFileSize(size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dcimSize;
    }

    /**
     * The mkdirs result is not checked; the returned path always ends with a separator, for
     * example "/cache/upgrade/".
     */
    public static String ensureDirectory(@NonNull String dirPath) {
        final File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath() + File.separator;
    }


    /**
     * A null or missing file gives 0 after a debug log; any read error also leaves 0.
     */
    public static long getFileSize(final File file) {
        long fileSize = 0;
        if (file == null || !file.exists()) {
            WAppUtils.logDebug("AppUtils获取文件大小 文件不存在!");
        } else {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // available() returns an int, so the reported size cannot exceed
                // Integer.MAX_VALUE.
                fileSize = fis.available();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return fileSize;
    }

    /**
     * Sums file sizes recursively through subfolders; a folder whose listing returns null adds
     * nothing.
     */
    public static long getDirSize(final File dir) throws Exception {
        long dirSize = 0;
        final File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file != null && file.exists()) {
                    if (file.isDirectory()) {
                        dirSize += getDirSize(file);
                    } else {
                        dirSize += getFileSize(file);
                    }
                }
            }
        }

        return dirSize;
    }

    /**
     * Returns the text after the last slash, or the whole string when there is none; null input
     * throws.
     */
    public static String getFileName(String url) {
        int lastIndex = url.lastIndexOf("/");
        return url.substring((lastIndex + 1));
    }

    /**
     * Divides by powers of 1024 and keeps two decimals: 1536 gives "1.50KB" and 5 gives "5.00B",
     * while exactly 0 gives "0B".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size == 0) {
            fileSizeString = "0B";
        } else if (size < ONE_KB) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / ONE_KB) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / (ONE_KB * ONE_KB)) + "MB";
        } else {
            fileSizeString = df.format((double) size / (ONE_KB * ONE_KB * ONE_KB)) + "GB";
        }

        return fileSizeString;
    }
    
    /**
     * Runs on a Schedulers worker: it makes the file readable, wraps it in a FileProvider content
     * Uri with read permission granted, and starts the package installer.
     */
    public static void installApk(@NonNull final Context context, @NonNull final String apkPath) {
        Schedulers.execute(new Runnable() {
            @Override
            public void run() {
                File apkfile = new File(apkPath);
                try {
                    // Readable by all users, not only the owner; a SecurityException is logged and
                    // the install still goes ahead.
                    apkfile.setReadable(true, false);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                int version = Build.VERSION.SDK_INT;
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus ".fileprovider", so it must match the
                // provider declared by the app, and the file must sit under one of that provider's
                // paths or getUriForFile throws.
                Uri contentUri = FileProvider.getUriForFile(WAppUtils.getAppContext2(),
                        WAppUtils.getPackageName2() + ".fileprovider", apkfile);
                i.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // On API 26 and later the unknown-sources settings screen is opened first if
                // installs are not yet allowed; the installer intent is then started either way.
                if (version >= Build.VERSION_CODES.O) {
                    AppUtils.requestUnknownSourcesPermission(context);
                }
                context.startActivity(i);
            }
        });
    }


    /**
     * An unset location mode is read as off.
     */
    public static boolean isLocationEnabled() {
        return Settings.Secure.getInt(WAppUtils.getAppContext2().getContentResolver(),
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * Creates the upgrade folder inside the app cache directory if needed and returns it with a
     * trailing separator.
     */
    public static String getUpgradeDir() {
        return ensureDirectory(WAppUtils.getAppContext2().getCacheDir().getAbsolutePath() +
                File.separator + "upgrade");
    }

    // The argument is not used.
    public static String getAppName(int maxLength) {
        return WAppUtils.getAppContext2().getResources().getString(R.string.app_name);
    }

    /**
     * True only when more than 20 whole megabytes are free: 6000 available blocks of 4096 bytes
     * give 24,576,000 bytes, or 23 MB, so the result is true.
     */
    public static boolean hasEnoughStorage() {
        boolean result = false;
        if (!isExternalStorageAvailable()) {
            return false;
        }
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        long availableMegaBytes = (availableBlocks * blockSize) / ONE_KB / ONE_KB;
        if (availableMegaBytes > MIN_FREE_SPACE_MB) {
            result = true;
        }
        return result;
    }

    /**
     * Loads the font from assets on the first call and keeps it; after a failed load the field
     * stays null, so the next call tries again.
     */
    public static Typeface getNumberTypeface() {
        if (TextUtil.isEmpty(FONT_PATH)) {
            return null;
        }

        if (sNumberTypeface == null) {
            try {
                sNumberTypeface =
                        Typeface
                                .createFromAsset(WAppUtils.getAppContext2().getAssets(), FONT_PATH);
            } catch (Exception e) {
                WAppUtils.logError("Failed to load number font. ", e);
            }
        }
        return sNumberTypeface;
    }

    /**
     * Null or empty content or password gives null; otherwise the hex is turned into bytes and
     * decrypted, and a non-hex character throws NumberFormatException.
     */
    public static String decryptHex(String content, String password) {
        if (null == content || content.length() == 0 || null == password || password
                .length() == 0) {
            return null;
        }
        byte[] encrypted = hexStringToBytes(content);
        String decrypted = aesDecrypt(encrypted, password);
        return decrypted;
    }

    /**
     * Decrypts with AES in CBC mode with PKCS5 padding and returns the plaintext as a
     * default-charset string; any failure, such as a wrong key length or bad padding, is logged
     * and gives null.
     */
    public static String aesDecrypt(byte[] encrypted, String sKey) {
        try {
            IvParameterSpec zeroIv = new IvParameterSpec(VIPARA.getBytes());
            // The key is the password's default-charset bytes, so it must encode to 16, 24 or 32
            // bytes or init throws.
            SecretKeySpec key = new SecretKeySpec(sKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
            byte[] original = cipher.doFinal(encrypted);
            if (null != original) {
                return new String(original);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads two hex digits per byte: "1f" gives 1 * 16 + 15 = 31. For odd-length input the last
     * digit is ignored, and an empty string gives null.
     */
    public static byte[] hexStringToBytes(final String hexString) {
        if (hexString.length() < 1) {
            return null;
        }
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < (hexString.length() / 2); i++) {
            int high = Integer.parseInt(hexString.substring((i * 2), (i * 2 +
                    1)), HEX_RADIX);
            int low = Integer.parseInt(hexString.substring((i * 2 +
                    1), (i * 2 + 2)), HEX_RADIX);
            result[i] = (byte) (high * HEX_RADIX + low);
        }
        return result;
    }

    /**
     * Converts latitude to radians, divides density times zoomLevel by cos(latitude) times the
     * class constant over 180, and rounds the result to four decimals.
     */
    public static double getMetersPerPixel(final float density, double zoomLevel,
            final double latitude) {
        double latitudeRadians = latitude * Math.PI / HALF_CIRCLE_DEGREES;
        double result = density * zoomLevel
                / (Math.cos(latitudeRadians) * EARTH_CIRCUMFERENCE / HALF_CIRCLE_DEGREES);
        try {
            DecimalFormat df =
                    new DecimalFormat("#" + "." + "0000");
            // Rounds by formatting and reparsing; where the default locale uses a decimal comma,
            // parsing throws, and the unrounded value is kept.
            result = Double.valueOf(df.format(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the SIM operator code, or an empty string instead of null.
     */
    public static String getSimOperator() {
        final TelephonyManager tm = (TelephonyManager) HookUtil.getSystemService2
                (WAppUtils.getAppContext2(), Context
                        .TELEPHONY_SERVICE);
        String operator = tm.getSimOperator();
        if (operator == null) {
            operator = "";
        }
        return operator;
    }

    /**
     * Each setting is written in its own try block, so a failure writing automatic time does not
     * stop the write for automatic time zone.
     */
    public static void enableAutoTime() {
        Context context = WAppUtils.getAppContext2();
        try {
            Settings.System.putInt(context
                    .getContentResolver(), Settings.System.AUTO_TIME, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Settings.System
                    .putInt(
                            context.getContentResolver(),
                            Settings.System.AUTO_TIME_ZONE,
                            1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes comma-separated process names and returns true if any matches a running process name,
     * ignoring case, for example "com.a,com.b".
     */
    public static boolean isAppRunning(final String processNameArray) {
        if (TextUtil.isEmpty(processNameArray)) {
            return false;
        }
        boolean isRunning = false;
        String[] arrays = processNameArray.split(",");
        int length = arrays.length;
        final ActivityManager am = (ActivityManager) HookUtil.getSystemService2(WAppUtils.getAppContext2(), Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        // A null process list throws inside this block and is caught, so the result is false.
        try {
            int i;
            for (i = 0; i < length; ++i) {
                for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                    if (arrays[i].equalsIgnoreCase(info.processName)) {
                        isRunning = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRunning;
    }

    /**
     * Negative digits are treated as 0. new BigDecimal(double) keeps the exact binary value, so
     * 2.675 rounded to two digits gives 2.67.
     */
    public static double roundDouble(double normalDouble, int digits) {
        if (digits < 0) {
            digits = 0;
        }
        BigDecimal bigDecimal = new BigDecimal(normalDouble);
        bigDecimal = bigDecimal.setScale(digits, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }




    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean canDrawOverlays() {
        return Settings.canDrawOverlays(WAppUtils.getAppContext2());
    }


    /**
     * The drawable is resolved through the application context, so it uses the application's theme
     * rather than an activity's.
     */
    public static final Drawable getDrawableById(final int id) {
        return ContextCompat.getDrawable(WAppUtils.getAppContext2(), id);
    }


    /**
     * Wi-Fi and mobile networks both use the same interface scan; every other network type gives
     * null.
     */
    public static String getIpByNetworkType(NetworkInfo networkInfo) {
        String ip = null;
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            ip = getIpAddress();

        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            ip = getIpAddress();

        }
        return ip;
    }


    /**
     * Returns the first address that is neither loopback nor link-local, in the order the
     * interfaces are listed, so it may be IPv4 or IPv6; null if none is found or the scan throws.
     */
    public static String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses();
                while (enumIpAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()) {
                        return HookUtil.getHostAddress(inetAddress);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

}
