/*
 * Static Android helpers for the driver app: caching app identity values, persisting the install
 * channel, moving or relaunching the app's task, dialing customer service, and building crash and
 * memory reports. Several getters fill volatile static caches once and reuse them, with the
 * manifest channel and package info filled under a lock. The channel path works as a chain:
 * getManifestChannel supplies the value, writeChannelFile stores it in the disk cache directory,
 * readChannel loads it back into cachedChannel, and saveChannelAsync writes the file only when
 * nothing can be read. Crash reports combine device details, channel, time and the formatted cause
 * chain.
 */
package com.peltelin.driver.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.tools.utils.Schedulers;
import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;
import com.peltelin.driver.launcher.LauncherActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

import storage.DiskCacheManager;

public final class AppSupportUtils {

    /**
     * Heap class from AppInfoProvider; zero means not loaded yet, so getCachedMemoryClass fetches
     * it again on each call until a non-zero value arrives.
     */
    public static volatile int cachedMemoryClass;
    /**
     * Channel read back from the LOCALCHANNEL file; it is set only by readChannel, and once
     * non-empty it is returned without touching the disk.
     */
    public static volatile String cachedChannel;

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Instance field; showCustomerServiceDialog is static and receives its own callback parameter
     * with the same name, which shadows this field inside that method.
     */
    public ConfirmCallback confirmCallback;

    /**
     * Pool of 36 characters used by randomAlphanumeric, each picked with equal chance.
     */
    public static final String alphanumericChars = "abcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * The number of bytes in a kilobyte.
     */
    public static final int KILOBYTE = 1024;

    /**
     * File name under DiskCacheManager's cache directory; writeChannelFile and readChannel must
     * agree on it.
     */
    public static final String channelFileName = "LOCALCHANNEL";
    /**
     * Buffer size in bytes for the single read in readChannel, so a stored channel longer than 20
     * bytes is cut to its first 20.
     */
    public static final int CHANNEL_READ_LIMIT = 20;

    public static volatile String cachedPackageName;
    public static volatile String cachedUuid;
    public static volatile PackageInfo cachedPackageInfo;
    /**
     * Manifest channel from ChannelHelper, filled by double-checked locking in getManifestChannel;
     * an empty result leaves it empty and the lookup runs again next time.
     */
    public static volatile String cachedManifestChannel;

    /**
     * Sets both automatic time and automatic time zone to on in system settings.
     */
    public static void enableAutoTimeSetting(final Context context) {
        // Each write has its own try block, so a failure on AUTO_TIME still lets AUTO_TIME_ZONE be
        // tried; failures are only printed, and the caller gets no signal.
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.AUTO_TIME, 1);
        } catch(Exception e) {
            e.printStackTrace();
        }
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.AUTO_TIME_ZONE, 1);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static String getManifestChannel() {
        // First check without the lock keeps the common path cheap; the second check inside the
        // lock stops two threads from both querying ChannelHelper.
        if (StringUtil.isEmpty(cachedManifestChannel)) {
            synchronized (AppSupportUtils.class) {
                if (StringUtil.isEmpty(cachedManifestChannel)) {
                    // The empty string is passed as the default, which is why emptiness, not null,
                    // is the test above.
                    cachedManifestChannel = channelinfo.ChannelHelper.getChannel(HHDriverApplication.getInstance(), "");
                }
            }
        }
        return cachedManifestChannel;
    }

    /**
     * Overwrites the channel file with the manifest channel as UTF-8; any error is printed and
     * swallowed, so callers cannot tell whether the file exists afterwards.
     */
    public static void writeChannelFile() {
        String channel = getManifestChannel();
        String cacheDirPath =  DiskCacheManager.getCacheDir().getAbsolutePath();
        OutputStream os = null;
        try {
            File file = new File(cacheDirPath, channelFileName);
            os = new FileOutputStream(file);
            OutputStreamWriter wr = new OutputStreamWriter(os, StandardCharsets.UTF_8);
            wr.write(channel);
            wr.flush();
            // Closing the writer also closes os; the close in finally covers the path where an
            // exception skips this line.
            wr.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
        }
    }


    /**
     * Returns the cached channel when present; otherwise loads it from the file, and on any
     * failure such as a missing file returns the cache as it was, which may be null or empty.
     */
    public static String readChannel() {
        if (!StringUtil.isEmpty(cachedChannel)) {
            return cachedChannel;
        }
        String cacheDirPath = DiskCacheManager.getCacheDir().getAbsolutePath();
        InputStream is = null;
        try {
            File file = new File(cacheDirPath, channelFileName);
            is = new FileInputStream(file);
            byte[] buffer = new byte[CHANNEL_READ_LIMIT];
            // A single read call, so the string is built from however many bytes this one call
            // returns, up to CHANNEL_READ_LIMIT.
            int count = is.read(buffer);
            cachedChannel = new String(buffer, 0, count, StandardCharsets.UTF_8);
            resetChannelCache();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }

        return cachedChannel;
    }

    public static void resetChannelCache() {
        // The result of the check is not used.
        StringUtil.isEmpty(cachedChannel);
    }

    /**
     * Same as writeChannelFile.
     */
    public static void persistChannel() {
        writeChannelFile();
    }

    /**
     * Ignores the context argument; the answer comes from the application object's own foreground
     * tracking.
     */
    public static boolean isAppInForeground(final Context context) {
        return HHDriverApplication.getApplicationContext().isRunningInForeground();
    }

    public static void bringToFrontIfBackground() {
        // Passing null is allowed here because isAppInForeground never uses its context.
        if (isAppInForeground(null)) {
            return;
        }
        // Only reached when the app is not in the foreground.
        bringActivityToFront();
    }

    /**
     * Context is not used; the value comes from AppInfoProvider and is cached in
     * cachedMemoryClass.
     */
    public static int getCachedMemoryClass(final Context context) {
        if (cachedMemoryClass == 0) {
            cachedMemoryClass = appinfo.AppInfoProvider.getMemoryClass();
        }
        return cachedMemoryClass;
    }

    /**
     * Uncached; asks ActivityManager directly for the per-app heap limit in megabytes.
     */
    public static int getAppMemoryClass(final Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    /**
     * Reverses the array in place and returns the same array. Example: [1,2,3,4,5] gives mid 2,
     * swaps index 0 with 4 and 1 with 3, leaving 3 in the middle, giving [5,4,3,2,1].
     */
    public static byte[] reverseBytes(byte[] bytes) {
        int mid = bytes.length >> 1;
        for (int i = 0; i < mid; i++) {
            byte temp = bytes[i];
            bytes[i] = bytes[bytes.length - i - 1];
            bytes[bytes.length - i - 1] = temp;
        }
        return bytes;
    }

    /**
     * Context is unused; the uuid comes from AppInfoProvider and is fetched again while the cached
     * value is empty.
     */
    public static String getUuid(final Context context) {
        if (TextUtils.isEmpty(cachedUuid)) {
            cachedUuid = appinfo.AppInfoProvider.getUuid();
        }
        return cachedUuid;
    }

    /**
     * Returns the class name of the top activity of the first running task, or the empty string
     * when no task or top activity is reported.
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
        if (rti != null && rti.size() > 0) {
            ActivityManager.RunningTaskInfo runningTaskInfo = rti.get(0);
            if (runningTaskInfo != null && runningTaskInfo.topActivity != null) {
                return runningTaskInfo.topActivity.getClassName();
            }
        }
        return "";
    }



    /**
     * Shows the contact dialog with no confirm callback.
     */
    public static void showCustomerService(Context context) {
        showCustomerServiceDialog(context, null);
    }


    /**
     * Moves the task holding BaseRawActivity's current activity to the front; with no current
     * activity it only logs an error.
     */
    public static void bringActivityToFront() {
        ActivityManager mActivityManager
                = (ActivityManager) HHDriverApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        Activity activeActivity = BaseRawActivity.getCurrentActivity();
        if (activeActivity == null) {
            LogHelper2.getLogger().error("bringActivityToFront fail");
        } else {
            try {
                // MOVE_TASK_WITH_HOME places the home screen behind the moved task, so pressing
                // back leaves to home.
                mActivityManager.moveTaskToFront(activeActivity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
                LogHelper2.getLogger().d("moveTaskToFront!");
            } catch (Exception e) {
                LogHelper2.getLogger().logException("", e);
            }
        }

    }



    /**
     * Context is unused; the name comes from AppInfoProvider and is cached once it is non-empty.
     */
    public static String getAppPackageName(final Context context) {
        if (TextUtils.isEmpty(cachedPackageName)) {
            cachedPackageName = appinfo.AppInfoProvider.getAppPackageName();
        }
        return cachedPackageName;
    }


    /**
     * Package info for this app, looked up once under a lock; if the lookup throws, the cache
     * stays null and later calls try again.
     */
    public static PackageInfo getCachedPackageInfo(final Context context) {
        if (cachedPackageInfo == null) {
            synchronized (DeviceUtil.class) {
                if (cachedPackageInfo == null) {
                    try {
                        final PackageManager pm = context.getPackageManager();
                        // GET_CONFIGURATIONS also fills in the configuration preferences of the
                        // package info.
                        cachedPackageInfo = pm.getPackageInfo(getAppPackageName(context),
                                PackageManager.GET_CONFIGURATIONS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cachedPackageInfo;
    }

    /**
     * Starts LauncherActivity in a new task; CLEAR_TASK removes any activities already in that
     * task so the launcher becomes its root.
     */
    public static void startLauncherActivity(final Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setPackage(appinfo.AppInfoProvider.getLaunchPackage(context));
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, LauncherActivity.class);
        // NEW_TASK is needed when the context is not an Activity, and CLEAR_TASK only takes effect
        // together with it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Intent to open the dialer with the service phone from CustomerServiceProvider, falling back
     * to the bundled string resource when that phone is empty.
     */
    public static Intent buildDialIntent() {
        String tel = com.didi.sdk.business.api.CustomerServiceProvider.getInstance().getConfig().getServicePhone();
        if (TextUtils.isEmpty(tel)) {
            tel = HHDriverApplication.getInstance().getBaseContext().getResources().getString(R.string.hh_main_customer_service_phone);
        }
        return new Intent(Intent.ACTION_DIAL,
                Uri.parse("" + tel));
    }

    /**
     * Brings the app back through LauncherActivity; RESET_TASK_IF_NEEDED reuses an existing task
     * instead of clearing it as startLauncherActivity does.
     */
    public static void relaunchApp(Context context) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setClass(context, LauncherActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Returns quietly when no activity resolves for the intent, so startActivity is only tried
        // for a target that exists.
        if (context == null || context.getPackageManager().resolveActivity(mainIntent, 0) == null)
            return;
        try {
            context.startActivity(mainIntent);
        } catch (Exception e) {
            LogHelper2.getLogger().error("bringActivityToFront Exception: " + e.toString());
        }
    }


    /**
     * Formats one throwable as a header line of class name and localized message, then one line
     * per stack frame in the form class.method(file:line). Non-root entries get the "Caused by: "
     * prefix, for example "Caused by: java.io.IOException: closed". A null throwable gives the
     * empty string.
     */
    public static String formatThrowable(final Throwable ex, boolean isRoot) {
       if (ex == null) {
           return "";
       }

       StringBuilder sb = new StringBuilder();
        sb.append(!isRoot ? "Caused by: " : "");
        sb.append(ex.getClass().getName()).append(": ").append(ex.getLocalizedMessage()).append("\n");
        StackTraceElement[] stackTraceElements = ex.getStackTrace();

        // A throwable with no stack frames produces only the header line.
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            for (StackTraceElement traceElement : stackTraceElements) {
                sb.append("").append(traceElement.getClassName()).append(".")
                        .append(traceElement.getMethodName()).append("(")
                        .append(traceElement.getFileName()).append(":")
                        .append(traceElement.getLineNumber()).append(")").append("\n");

            }
        }
        return sb.toString();
    }

    /**
     * Builds a plain-text crash report; a null throwable gives the empty string instead of a
     * report with no log.
     */
    public static String buildCrashReport(final Context context, final Throwable e) {

        if (e == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Order of sections: device info, channel, crash time, then the root throwable under
        // "crashlog:".
        sb.append(buildDeviceInfo(context))
                .append("\n")
                .append("channel: ").append(com.didi.sdk.business.api.ChannelProvider.getInstance().getChannel())
                .append("\n")
                .append("crashtime: ").append(TimeUtil.formatNow(""))
                .append("\n")
                .append("crashlog:").append("\n")
                .append(AppSupportUtils.formatThrowable(e, true));

        // Appends each cause in turn, each marked "Caused by: ", until getCause returns null.
        Throwable inner = e.getCause();
        while (inner != null) {
            sb.append(AppSupportUtils.formatThrowable(inner, false));
            inner = inner.getCause();
        }
        return sb.toString();
    }

    /**
     * Three lines: manufacturer, model and Android release; the user's phone passed through
     * DigestUtil; then the IMEI followed directly by the uuid, with no separator between them.
     */
    public static String buildDeviceInfo(final Context context) {
        return "device: " + Build.MANUFACTURER + " " + DeviceUtil.getModel()
                + "(" + Build.VERSION.RELEASE + ")" + "\n"
                + "phone: " + DigestUtil.digest(com.didi.sdk.business.api.UserInfoProvider.getInstance().getPhone()) + "\n"
                + "imei: " + DeviceUtil.getImei(context) + "" + getUuid(context);
    }


    /**
     * Returns the DigestUtil digest of the first signing certificate of the named package, or null
     * when the package is not found or the lookup throws.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getPackageSignature(final Context context, final String packageName) {
        String fingerprint = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                fingerprint = DigestUtil.digest(
                        packageInfo.signatures[0].toCharsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

    /**
     * Takes a comma-separated list of package names and returns true as soon as one of them is
     * installed. An empty input or any unexpected exception gives false.
     */
    public static boolean isPackageInstalled(String packageName) {
        if (StringUtil.isEmpty(packageName)) {
            return false;
        }
        try {
            String[] packageNameList = packageName.split(",");
            PackageManager pm = HHDriverApplication.getInstance().getPackageManager();
            PackageInfo packageInfo;
            if (packageNameList != null) {
                for (int i = 0; i < packageNameList.length; i++) {
                    packageName = packageNameList[i];
                    try {
                        packageInfo = pm.getPackageInfo(packageName,
                                PackageManager.GET_ACTIVITIES);
                        if (packageInfo != null) {
                            return true;
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package moves on to the next name rather than ending the
                        // search.
                        continue;
                    }

                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Opens the dialer with the given string parsed as a Uri; an empty string does nothing, and a
     * device with no dialer only logs the exception.
     */
    public static void dialPhone(final Context context, final String phone) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(phone)));
        } catch (ActivityNotFoundException e) {
            LogHelper2.getLogger().error(android.util.Log.getStackTraceString(e));
        }
    }


    /**
     * Relaunches through relaunchApp only when the app is not already in the foreground.
     */
    public static void relaunchIfNotForeground(Context context) {
        if (isAppInForeground(context)) {
            return;
        }
        relaunchApp(context);
    }

    /**
     * Runs on a Schedulers worker: if no channel can be read from cache or file, the manifest
     * channel is written out. Once a channel has been stored, later calls leave the file as it is.
     */
    public static void saveChannelAsync() {
        Schedulers.execute(new Runnable() {
            @Override
            public void run() {
                if (StringUtil.isEmpty(readChannel())) {
                    persistChannel();
                }
            }
        });
    }

    /**
     * Returns a value from min to max, both included. Example: randomInt(5, 2) calls nextInt(4),
     * which gives 0 to 3, plus 2, so 2 to 5. The bound passed to nextInt must be positive, so max
     * must be at least min.
     */
    public static int randomInt(int max, int min) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Builds a random string of count characters from alphanumericChars; count 0 gives the empty
     * string and a negative count throws.
     */
    public static String randomAlphanumeric(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("length < 0");
        }
        Random random = new Random();
        char[] result = new char[count];

        for (int i = 0; i < result.length; i++) {
            result[i] = alphanumericChars.charAt(random.nextInt(alphanumericChars.length()));
        }
        return new String(result);
    }

    /**
     * Builds a text report of system memory and this process's memory use; a null context gives
     * the empty string.
     */
    public static String buildMemoryInfo(final Context context) {
        if (context == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // The first line reads "yes" in low-memory state and is blank otherwise; appMaxHeap is the
        // heap limit in megabytes, not a formatted size.
        sb.append("")
                .append(mi.lowMemory ? "yes" : "")
                .append("\n")
                .append("totalMem: ")
                .append(com.didi.sdk.tools.utils.SizeFormatter.format(mi.totalMem))
                .append("\n")
                .append("availMem: ")
                .append(com.didi.sdk.tools.utils.SizeFormatter.format(mi.availMem))
                .append("\n")
                .append("threshold: ")
                .append(com.didi.sdk.tools.utils.SizeFormatter.format(mi.threshold))
                .append("\n")
                .append("appMaxHeap: ")
                .append(am.getMemoryClass() + "")
                .append("\n");

        // Queries only this process's pid, so at most one entry is expected.
        Debug.MemoryInfo[] myMemInfos = am.getProcessMemoryInfo(new int[]{
                android.os.Process.myPid()
        });
        Debug.MemoryInfo memInfo = null;
        if (myMemInfos != null && myMemInfos.length > 0) {
            memInfo = myMemInfos[0];
        }
        if (memInfo != null) {

                // Debug.MemoryInfo totals are in kilobytes, so each is multiplied by KILOBYTE to
                // give bytes for SizeFormatter; for example 2048 kB becomes 2097152 bytes.
                sb.append("totalPrivateDirty: ")
                        .append(com.didi.sdk.tools.utils.SizeFormatter
                                .format(memInfo.getTotalPrivateDirty() * KILOBYTE))
                        .append("\n")
                        .append("totalPss: ")
                        .append(com.didi.sdk.tools.utils.SizeFormatter
                                .format(memInfo.getTotalPss() * KILOBYTE))
                        .append("\n")
                        .append("totalSharedDirty: ")
                        .append(com.didi.sdk.tools.utils.SizeFormatter
                                .format(memInfo.getTotalSharedDirty() * KILOBYTE))
                        .append("\n");
            }
            return sb.toString();
        }

    /**
     * Total PSS of the calling process in kilobytes, read directly through Debug without
     * ActivityManager.
     */
    public static long getTotalPssMemory() {
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);
        return memInfo.getTotalPss();
    }


    /**
     * This process's total PSS in kilobytes as reported by ActivityManager, or 0 when the service
     * or the memory entry is unavailable.
     */
    public static long getAppPssMemory() {
        ActivityManager am = (ActivityManager) HHDriverApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        } else {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            Debug.MemoryInfo[] myMemInfos = am.getProcessMemoryInfo(new int[]{
                    android.os.Process.myPid()
            });
            Debug.MemoryInfo memInfo = null;
            if (myMemInfos != null && myMemInfos.length > 0) {
                memInfo = myMemInfos[0];
            }
            if (memInfo == null) {
                return 0;
            } else {

                return memInfo.getTotalPss();
            }
        }

    }

    /**
     * Available system memory in bytes from ActivityManager, or 0 if the service is missing.
     */
    public static long getAvailableMemory() {
        ActivityManager am = (ActivityManager) HHDriverApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        } else {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);

            return mi.availMem;
        }

    }

    /**
     * Total system memory in bytes from ActivityManager, or 0 if the service is missing.
     */
    public static long getTotalMemory() {
        ActivityManager am = (ActivityManager) HHDriverApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        } else {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);

            return mi.totalMem;
        }

    }

    /**
     * Returns false only when some process with foreground importance lists this app's package; a
     * null process list, or no such match, counts as background.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return true;
        } else {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String packageName : appProcess.pkgList) {
                        if (packageName.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }

        }
        return true;
    }

    /**
     * True for preinstalled system apps and for system apps that have been updated, since either
     * flag counts.
     */
    public static boolean isSystemApp(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                || (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * Component of the top activity in the first running task, or null when no task is reported.
     */
    public static ComponentName getTopActivityComponent(final Context context) {
        ActivityManager mActivityManager
                = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks
                = mActivityManager.getRunningTasks(1);
        if (runningTasks == null || runningTasks.size() < 1) {
            return null;
        } else {
            ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
            return  runningTaskInfo.topActivity;
        }
    }

    /**
     * Shows a "contact us" dialog with the service phone as its message and cancel and confirm
     * buttons, over BaseRawActivity's top activity; the context is used only for strings.
     */
    public static void showCustomerServiceDialog(Context context, ConfirmCallback confirmCallback) {
        String tel = com.didi.sdk.business.api.CustomerServiceProvider.getInstance().getConfig().getServicePhone();
        if (TextUtils.isEmpty(tel)) {
            tel = HHDriverApplication.getInstance().getBaseContext().getResources().getString(R.string.hh_main_customer_service_phone);
        }
        com.didi.sdk.business.api.DialogServiceManager.getInstance().showDialog(BaseRawActivity.getTopActivity(),
                new DialogServiceProvider.DialogInfo.DialogInfoBuilder()
                        .title(context.getString(R.string.hh_main_more_pop_connect_us))
                        .message(tel)
                        .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                                .type(2)
                                .text(context.getString(R.string.cancel))
                                .build())
                        .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.DialogButtonInfoBuilder()
                                .type(1)
                                .emphasized(true)
                                .text(context.getString(R.string.confirm))
                                .build())
                        .build(),
                new DialogServiceProvider.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(int id, int schemeId, @Nullable String schemeCode) {
                        // The callback runs for every button click before the id is checked, so it
                        // also fires on cancel.
                        if (confirmCallback != null) {
                            confirmCallback.onConfirm();
                        }
                        try {
                            // Only a click with id 1 opens the dialer, and only when a top
                            // activity exists to start it from; a missing dialer is logged.
                            if (id == 1 && BaseRawActivity.getTopActivity() != null) {
                                BaseRawActivity.getTopActivity().startActivity(buildDialIntent());
                            }
                        } catch (ActivityNotFoundException e) {
                            LogHelper2.getLogger().error(android.util.Log.getStackTraceString(e));
                        }
                    }
                });

    }

}
