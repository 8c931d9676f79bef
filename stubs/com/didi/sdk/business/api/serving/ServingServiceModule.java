// Stand-in for the vendor's order-serving module, the implementation of app.serving.ServingService
// that the component loader hands to ServiceProxy. The order flow itself (order manager, scenes,
// cancel processing) is not part of it: those getters give null, as ServiceProxy does without a
// module. It keeps the serving store's values and the orders the order flow hands in (the latest
// is the last trip, and the current one while in service, which its status callbacks are told of),
// tells the driver's online state and opens pages by URL; it names no pages of its own.
package com.didi.sdk.business.api.serving;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AccountApi;
import com.didi.sdk.business.api.ConfigApi;
import com.didi.sdk.business.api.PageNameResolver;
import com.didi.sdk.business.api.UserInfoService;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.order.OrderStatus;
import app.order.RideOrder;
import app.serving.OrderManager;
import app.serving.ServingSceneListener;
import app.serving.ServingService;
import app.serving.ServingStatusListener;
import app.serving.ServingStore;
import app.serving.ServingTag;

public class ServingServiceModule implements ServingService {
    private final Store store = new Store();
    private final Registry registry = new Registry();

    @Override public boolean isSupported() { return true; }
    @Override public void pause() { }
    @Override public void resume() { }
    @Override public ConfigApi.Config getConfig() { return null; }

    @Override
    public void openPage(Activity activity, String url) {
        if (activity != null && url != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void openFragmentPage(FragmentActivity activity, String url) {
        openPage(activity, url);
    }

    /** Serving needs the precise location. */
    @Override
    public boolean checkPermission(Activity activity) {
        return activity != null && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override public void setChannel(String channel) { }
    @Override public boolean isOnline() { return OnlineStateBusinessService.getInstance().isOnline(); }
    @Override public boolean isCancelable() { return store.getCurrentTrip() != null; }
    @Override public CancelProcessor getCancelProcessor() { return null; }
    @Override public ServingTag getServingTag() { return null; }
    @Override public OrderManager getOrderManager() { return null; }
    @Override public ServingSceneListener getSceneListener() { return null; }
    @Override public ServingStore getStore() { return store; }
    @Override public boolean isFinished() { return store.getCurrentTrip() == null; }
    @Override public ServingStatusListener getCallbackRegistry() { return registry; }

    @Override
    public PageNameResolver getPageNameResolver() {
        return new PageNameResolver() {
            @Override public String getPageName(Fragment fragment) { return null; }
            @Override public String getPageName(Activity activity) { return null; }
        };
    }

    /** Values by key and the driver's session; orders only as handed in, as the order flow is not here. */
    static final class Store implements ServingStore {
        private final Map<String, String> values = new ConcurrentHashMap<>();
        private final Map<String, RideOrder> orders = new ConcurrentHashMap<>();
        private volatile RideOrder lastTrip;

        @Override public String getCityCode() { return values.get("city_code"); }
        @Override public String getUserId() { return UserInfoService.getInstance().getUid(); }
        @Override public String getToken() { return AccountApi.getInstance().getTicket(); }
        @Override public String getPhone() { return UserInfoService.getInstance().getPhone(); }
        @Override public void putString(String key, String string) { values.put(key, string); }
        @Override public String getString(String key) { return values.get(key); }
        @Override public String getValue(String key) { return values.get(key); }
        @Override public boolean hasKey(String key) { return values.containsKey(key); }
        @Override public void remove(String key) { values.remove(key); }
        @Override public RideOrder getLastTrip() { return lastTrip; }
        @Override public RideOrder getPendingTrip() { return null; }

        @Override
        public RideOrder getCurrentTrip() {
            RideOrder trip = lastTrip;
            int status = trip == null ? 0 : trip.getStatus();
            boolean inService = status == OrderStatus.PICK_UP || status == OrderStatus.WAIT_PASSENGER
                    || status == OrderStatus.SEND_PASSENGER;
            return inService ? trip : null;
        }

        @Override public RideOrder getOrder(String orderId) { return orders.get(orderId); }
        @Override public RideOrder getPayOrder(String orderId) { return getOrder(orderId); }
        @Override public List<? extends RideOrder> getOrderList(String flashRecord) { return new ArrayList<>(); }
        @Override public String getOrderStatus(String orderId) { return null; }
    }

    /** Holds an order of the order flow under its id, as its last trip, and tells the status callbacks. */
    public void putOrder(String orderId, RideOrder order) {
        store.orders.put(orderId, order);
        store.lastTrip = order;
        registry.onStatusChanged();
    }

    /** The status callbacks: a trip in service starts serving, none ends it. */
    final class Registry implements ServingStatusListener {
        private final Set<Callback> callbacks = new CopyOnWriteArraySet<>();

        @Override public void register(Callback callback) { if (callback != null) callbacks.add(callback); }
        @Override public boolean isReady() { return true; }

        @Override
        public void onStatusChanged() {
            boolean serving = store.getCurrentTrip() != null;
            for (Callback callback : callbacks) {
                if (serving) callback.onStart(); else callback.onEnd();
            }
        }
    }
}
