/*
 * Process-wide store of the served orders. Every accessor holds the instance lock, so a reader on
 * another thread never sees a half-replaced list.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders the driver is serving, the current one, and whether an order snapshot (restored
 * after a restart) is held.
 */
public final class OrderCache {

    private static final OrderCache INSTANCE = new OrderCache();

    private final List<NOrderInfo> activeOrders = new ArrayList<>();
    private NOrderInfo currentOrder;
    private boolean orderSnapshot;

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public synchronized List<NOrderInfo> getActiveOrders() {
        // Returns a copy, so callers can iterate or change it without the lock and without
        // touching the cache.
        return new ArrayList<>(activeOrders);
    }

    /**
     * Replaces the whole list, and null orders leaves it empty. current is stored as given and is
     * not checked against orders.
     */
    public synchronized void setActiveOrders(List<NOrderInfo> orders, NOrderInfo current) {
        activeOrders.clear();
        if (orders != null) {
            activeOrders.addAll(orders);
        }
        currentOrder = current;
    }

    public synchronized NOrderInfo getCurrentOrderSync() {
        return currentOrder;
    }

    public synchronized boolean hasOrderSnapshot() {
        return orderSnapshot;
    }

    public synchronized void setOrderSnapshot(boolean orderSnapshot) {
        this.orderSnapshot = orderSnapshot;
    }
}
