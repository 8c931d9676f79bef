/*
 * Holds the shared state a navigation run needs: the application context, a cache directory, the
 * route flags and the environment. init sets the context and cache directory and creates that
 * directory. It stores the environment only when the directory path is non-empty. isReady,
 * buildConfig and getEngine all delegate to that environment, so init must succeed before they are
 * called.
 */
package app.navi;

import android.content.Context;
import android.text.TextUtils;

import com.didi.hawaii.utils.NaviLog;
import com.didi.hawaii.utils.StringUtil;
import com.didi.hawiinav.core.engine.car.EngineListener;

import config.NaviFlag;

import settings.EngineSettings;

import java.io.File;

public class NaviSession {

    public static final int STRING_TYPE_DESTINATION = 1;

    public static final int STRING_TYPE_BOARDING_POINT = 3;

    public static final int STRING_TYPE_GETOFF_POINT = 4;


    /**
     * Maps the point-type constants to Chinese display labels for the destination, the boarding
     * point and the get-off point. Any other value, including 2, returns null.
     */
    public static String getPointTypeName(int type) {
        switch (type) {
            case STRING_TYPE_DESTINATION:
                return "目的地";
            case STRING_TYPE_BOARDING_POINT:
                return "上车点";
            case STRING_TYPE_GETOFF_POINT:
                return "下车点";
        }
        return null;
    }

    public Context appContext;

    public NaviEnvironment environment;

    public String cacheDir;

    public NaviFlag route;

    public NaviFlag getRoute() {
        return route;
    }

    public boolean isReady() {
        return environment.isReady();
    }


    public Context getAppContext() {
        return appContext;
    }

    /**
     * Builds a new settings object from the environment's current config on each call.
     */
    public EngineSettings buildConfig() {
        return new EngineSettings(environment.getConfig());
    }

    public void setRoute(NaviFlag route) {
        this.route = route;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public EngineListener getEngine() {
        return environment.getEngine();
    }

    /**
     * Returns null for a null context; otherwise returns the logging root directory.
     */
    public final String resolveCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        String path = NaviLog.getRootDir();
        if (TextUtils.isEmpty(path)) {
            // The suffix is used only when the root is empty, so the result is "/hawii/nv" for
            // an empty or null root.
            path = "/hawii/nv";
        }
        return path;
    }

    /**
     * The context must be non-null: getApplicationContext runs before the null check inside
     * resolveCacheDir.
     */
    public void init(NaviEnvironment environment, Context context) {
        this.appContext = context.getApplicationContext();
        this.cacheDir = resolveCacheDir(context);

        File cacheDir = new File(this.cacheDir);
        // Creates any missing parent directories as well.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // When the path is empty, the environment field keeps its previous value.
        if (StringUtil.isEmpty(this.cacheDir)) {
            return;
        }
        this.environment = environment;
    }
}
