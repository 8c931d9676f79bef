/*
 * Finds module implementations through ServiceFinder and keeps one of each in a process-wide
 * instance. Version and download providers are looked up in the constructor; lifecycle,
 * activity-hook and widget providers are looked up on the first getter call and then cached. Where
 * several implementations are found, each loop keeps the last one. When none is found, getVersion
 * returns -1, the lazy getters return null, and the download provider becomes a stub that logs an
 * error.
 */
package navsupport;

import android.content.Context;

import androidx.annotation.RestrictTo;

import java.util.Iterator;

import download.DownloadListener;
import logging.LogManager;
import spiloader.ServiceFinder;

// 通过SPI加载各个扩展实现，未提供下载实现时使用默认实现
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ProviderLoader {
    public LifecycleListener lifecycleListener;
    public VersionProvider versionProvider;
    public WidgetFactory overlayProvider;
    public DownloadProvider downloadProvider;
    public ActivityHook activityHook;

    public static final String TAG = "SpiLoader";

    public ProviderLoader() {
        Iterator it = ServiceFinder.load(VersionProvider.class).iterator();
        while (it.hasNext()) {
            versionProvider = (VersionProvider) it.next();
        }

        it = ServiceFinder.load(DownloadProvider.class).iterator();
        while (it.hasNext()) {
            downloadProvider = (DownloadProvider) it.next();
        }
        // The stub returns true from isDownloaded and starts nothing in downloadRes, so callers go
        // on as if the resources were present instead of waiting on a download.
        if (downloadProvider == null) {
            downloadProvider = new DownloadProvider() {
                @Override
                public boolean isDownloaded(Context context) {
                    LogManager.getInstance().logError(TAG, "isDownLoad error " + "mWakeupDalteLixProvider is deafult");
                    return true;
                }

                @Override
                public void downloadRes(Context context, DownloadListener listener) {
                    LogManager.getInstance().logError(TAG, "downloadRes" + " error " + "mWakeupDalteLixProvider is deafult");
                }
            };
        }

    }

    public static final class Holder {
        /**
         * Holder is initialized, and the constructor's lookups run, on the first getInstance call,
         * and the JVM's class-initialization rules make that happen once.
         */
        public static ProviderLoader instance = new ProviderLoader();

        public static ProviderLoader getInstance() {
            return instance;
        }
    }

    public static ProviderLoader getInstance() {
        return Holder.getInstance();
    }

    public LifecycleListener getLifecycleListener() {
        // While no implementation is found the field stays null, so each later call repeats the
        // lookup; the other lazy getters behave the same way.
        if (lifecycleListener == null) {
            Iterator it = ServiceFinder.load(LifecycleListener.class).iterator();
            while (it.hasNext()) {
                lifecycleListener = (LifecycleListener) it.next();
            }
        }
        return lifecycleListener;
    }

    public int getVersion() {
        return (versionProvider != null) ? versionProvider.getVersion() : -1;
    }

    public DownloadProvider getDownloadProvider() {
        return downloadProvider;
    }

    public ActivityHook getActivityHook() {
        if (activityHook == null) {
            Iterator it = ServiceFinder.load(ActivityHook.class).iterator();
            while (it.hasNext()) {
                activityHook = (ActivityHook) it.next();
            }
        }
        return activityHook;
    }

    public WidgetFactory getOverlayProvider() {
        if (overlayProvider == null) {
            Iterator it = ServiceFinder.load(WidgetFactory.class).iterator();
            while (it.hasNext()) {
                overlayProvider = (WidgetFactory) it.next();
            }
        }
        return overlayProvider;
    }
}
