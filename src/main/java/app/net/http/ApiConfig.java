/*
 * Process-wide HTTP configuration held in static fields. init records the app context, the signing
 * and environment flags, and the channel. setHeader keeps a list of extra name/value headers, and
 * initBuilder copies version, device and stored headers onto each request builder. resolveUrl
 * rewrites a URL's prefix through an optional HostResolver, and dispatchResponse passes responses
 * to listeners added with addResponseListener. init needs to run before initBuilder so that
 * version and IMEI lookups see a context.
 */
package app.net.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.didi.dr.util.AppInfoUtil;
import com.didi.dr.util.ContextUtil;
import com.didi.drivingrecorder.net.http.BaseResponse;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.NameValue;
import model.SimpleNameValue;

import util.CollectionUtil;
import utils.DeviceUtil;
import utils.LogUtil;
import utils.StringUtil;

public class ApiConfig {
    public static final String COOKIE = "Cookie";
    public static final String DEVICE_ID = "deviceId";
    public static final String IMEI = "imei";
    public static final String MANUFACTURER = "manufacturer";
    public static final String MODEL = "model";
    public static final String SIGN_PARAM = "SignParam=";
    public static final String SIGN_VERSION = "signVersion";
    public static final String SIGN_VERSION_VALUE = "2.0";
    public static final String SRC = "src";
    public static final String SRC_VALUE_DEBUG = "101";
    public static final String SRC_VALUE_INSTALL_TOOL = "107";
    public static final String SRC_VALUE_ONLINE = "2";
    public static final String SYSTEM_VERSION = "systemVersion";
    public static final String VERSION_CODE = "versionCode";
    public static final String VERSION_NAME = "versionName";
    public static boolean allowRootCACheck = false;
    /**
     * Application context stored by init and read by initBuilder for the version and IMEI lookups.
     */
    public static Context context = null;
    public static HostResolver hostResolver = null;
    public static boolean isNeedSign = false;
    public static boolean isOnline = false;
    /**
     * Created lazily by setHeader. It holds at most one entry per name as long as entries are
     * added only through setHeader.
     */
    public static CopyOnWriteArrayList<NameValue> headers = null;
    /**
     * Created on the first addResponseListener call. It is copy-on-write, so dispatchResponse
     * iterates a snapshot while listeners may still be added.
     */
    public static CopyOnWriteArrayList<ResponseListener> listeners = null;
    public static String src;

    public static void setHostResolver(HostResolver resolver) {
        hostResolver = resolver;
    }

    public static void setAllowRootCACheck(boolean value) {
        allowRootCACheck = value;
    }

    /**
     * Stores or replaces the header with this name. A replaced header moves to the end of the
     * list, because the old entry is removed and the new one appended.
     */
    public static void setHeader(@NonNull String name, @NonNull String value) {
        NameValue exist;
        if (headers == null) {
            synchronized (ApiConfig.class) {
                if (headers == null) {
                    headers = new CopyOnWriteArrayList<>();
                }
            }
        }
        // Replace an existing entry with the same name
        Iterator<NameValue> it = headers.iterator();
        // Linear scan for the first non-null entry whose name matches exactly; exist stays null if
        // none does.
        while (true) {
            if (!it.hasNext()) {
                exist = null;
                break;
            }
            NameValue item = it.next();
            if (item != null && name.equals(item.getName())) {
                exist = item;
                break;
            }
        }
        if (exist != null) {
            headers.remove(exist);
        }
        String normalizedValue = StringUtil.normalize(value);
        headers.add(new SimpleNameValue(name, normalizedValue));
    }

    public static void init(Context ctx, boolean needSign, boolean online, String channel) {
        context = ContextUtil.getAppContext(ctx);
        isNeedSign = needSign;
        isOnline = online;
        src = channel;
        // The channel and sign-version headers are registered only when signing is on and the
        // channel is non-empty; otherwise init adds no headers.
        if (!TextUtils.isEmpty(channel) && isNeedSign) {
            setHeader("src", channel);
            setHeader(SIGN_VERSION, SIGN_VERSION_VALUE);
        }
    }

    public static void initBuilder(com.didichuxing.foundation.net.rpc.http.HttpRpcRequest.Builder builder) {
        if (builder == null) {
            return;
        }
        // Each group sits in its own try, so a failing lookup (such as a version array shorter
        // than two) is logged and the remaining groups are still added.
        try {
            String[] version = AppInfoUtil.getVersionInfo(context);
            String versionName = version[0];
            String versionCode = version[1];
            addParam(builder, "versionCode", versionCode);
            addParam(builder, "versionName", versionName);
        } catch (Exception e) {
            LogUtil.log("initBuilder", Log.getStackTraceString(e));
        }
        try {
            addParam(builder, "imei", DeviceUtil.getImei(context));
        } catch (Exception e2) {
            LogUtil.log("initBuilder", Log.getStackTraceString(e2));
        }
        try {
            addParam(builder, "manufacturer", Build.MANUFACTURER);
            addParam(builder, "systemVersion", DeviceUtil.getSystemVersion());
            addParam(builder, "deviceId", DeviceUtil.getDeviceId());
        } catch (Exception e3) {
            LogUtil.log("initBuilder", Log.getStackTraceString(e3));
        }
        // Stored headers go last, after the built-in version and device headers.
        if (!CollectionUtil.isEmpty(headers)) {
            addParams(builder, headers);
        }
    }

    public static void addParams(com.didichuxing.foundation.net.rpc.http.HttpRpcRequest.Builder builder, List<NameValue> params) {
        if (!CollectionUtil.isEmpty(params)) {
            for (NameValue item : params) {
                addParam(builder, item.getName(), item.getValue());
            }
        }
    }

    /**
     * Writes one header after normalizing and header-encoding the value. An empty or null name
     * adds nothing.
     */
    public static void addParam(com.didichuxing.foundation.net.rpc.http.HttpRpcRequest.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(name)) {
            builder.addHeader(name, StringUtil.toHeaderValue(StringUtil.normalize(value)));
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("name = ");
        sb.append(name);
    }

    /**
     * Returns the URL unchanged when no resolver is set; otherwise it requires a synced resolver
     * and replaces everything before the path with the resolver's prefix. Example: prefix P for
     * path /a/b on a URL ending /a/b?x=1 gives P/a/b?x=1.
     */
    public static String resolveUrl(String url) throws IOException {
        if (hostResolver == null) {
            return url;
        }
        if (!hostResolver.isSynced(url)) {
            throw new IOException("Host config is not synced!");
        }
        try {
            URL u = new URL(url);
            String path = u.getPath();
            String prefix = hostResolver.resolvePrefix(path);
            // An empty or null prefix leaves the URL as is; URL.getFile supplies the path plus the
            // query.
            return TextUtils.isEmpty(prefix) ? url : prefix + u.getFile();
        } catch (Exception e) {
            // Malformed URLs and resolver exceptions are rethrown wrapped in IOException.
            throw new IOException(e);
        }
    }

    /**
     * Calls each non-null registered listener in insertion order, and does nothing if none was
     * ever added.
     */
    public static <T extends BaseResponse> void dispatchResponse(T response) {
        if (listeners != null) {
            for (ResponseListener listener : listeners) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        }
    }

    public static void addResponseListener(ResponseListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Reports whether the host configuration for a URL is ready, and supplies the prefix to use
     * for a given path.
     */
    public interface HostResolver {
        boolean isSynced(String url);

        String resolvePrefix(String path);
    }
}
