/*
 * Implements ServingService by forwarding every call to a delegate loaded through ComponentLoader
 * when the proxy is built. One shared instance sits in SingletonHolder and is created when that
 * holder class is first initialized, normally on the first getInstance call. If the loader
 * supplies no delegate, void methods do nothing, boolean methods return false and object getters
 * return null, even those declared @NonNull in ServingService, so callers of the proxy must handle
 * null.
 */
package app.serving;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ConfigApi;
import com.didi.sdk.business.api.PageNameResolver;
import com.didi.sdk.business.api.serving.CancelProcessor;

/**
 * Null-safe delegate to the loaded {@link ServingService} implementation.
 */
public final class ServiceProxy implements ServingService {

    /**
     * Fixed at construction; null when the loader gave nothing, which is the case every forwarding
     * method checks.
     */
    public final ServingService delegate;

    /**
     * Returns the holder's instance; the JVM initializes SingletonHolder only once, so every call
     * gets the same proxy.
     */
    public static final ServiceProxy getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The constructor is public, so each extra new ServiceProxy() runs the loader again and may
     * hold a different delegate than the shared instance.
     */
    public ServiceProxy() {
        // The assignment fails at runtime if the loader gives an object that is not a
        // ServingService.
        this.delegate = app.loader.ComponentLoader.load(ServingService.class).get();
    }

    @Override
    public final void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }


    @Override
    public final ConfigApi.Config getConfig() {
        // Can be null here although ServingService marks getConfig @NonNull.
        return delegate != null ? delegate.getConfig()
              : null;
    }

    @Override
    public final void openPage( Activity activity,  String url) {
        if (delegate != null) {
            delegate.openPage(activity, url);
        }
    }

    @Override
    public final boolean checkPermission(Activity activity) {
        // With no delegate, permission is reported as not granted.
        return delegate != null && delegate.checkPermission(activity);
    }


    @Override
    public final ServingStatusListener getCallbackRegistry() {
        return delegate != null ? delegate.getCallbackRegistry() : null;
    }

    @Override
    public final void setChannel(String channel) {
        if (delegate != null) {
            delegate.setChannel(channel);
        }
    }

    @Override
    public final boolean isOnline() {
        return delegate != null && delegate.isOnline();
    }

    @Override
    public final boolean isCancelable() {
        return delegate != null && delegate.isCancelable();
    }

    @Override
    public final CancelProcessor getCancelProcessor() {
        return delegate != null ? delegate.getCancelProcessor() : null;
    }

    @Override
    public final ServingTag getServingTag() {
        return delegate != null ? delegate.getServingTag() : null;
    }

    @Override
    public final OrderManager getOrderManager() {
        return delegate != null ? delegate.getOrderManager() : null;
    }

    @Override
    public final ServingSceneListener getSceneListener() {
        return delegate != null ? delegate.getSceneListener() : null;
    }

    @Override
    public final void openFragmentPage (FragmentActivity activity,  String url) {
        if (delegate != null) {
            delegate.openFragmentPage(activity, url);
        }
    }

    @Override
    public final boolean isSupported() {
        return delegate != null && delegate.isSupported();
    }

    @Override
    public final ServingStore getStore() {
        return delegate != null ? delegate.getStore() : null;
    }

    @Override
    public final boolean isFinished() {
        return delegate != null && delegate.isFinished();
    }

    @Override
    public final PageNameResolver getPageNameResolver() {
        return delegate != null ? delegate.getPageNameResolver() : null;
    }

    /**
     * Holding the instance in a nested class delays creating the proxy, and so loading the
     * delegate, until the holder is first used.
     */
    public static final class SingletonHolder {
        public static final ServiceProxy instance = new ServiceProxy();
    }

}
