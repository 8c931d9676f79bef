package com.peltelin.driver.order_serving;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

/**
 * Reads the serving state for other modules.
 */
public final class OrderServingClient {

    /** The current order, or null when none is served. */
    public static NOrderInfo getCurrentOrder() {
        // Takes the cache lock, so it can wait on a concurrent setActiveOrders.
        return OrderCache.getInstance().getCurrentOrderSync();
    }
}
