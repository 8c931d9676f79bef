/*
 * Exposes user and session strings, a string key-value store with put, get, value lookup, presence
 * check and removal, and RideOrder lookups by id or by role such as last, pending and current
 * trip; getOrderList returns a list of a RideOrder subtype selected by its flashRecord argument.
 */
package app.serving;

import app.order.RideOrder;

import java.util.List;

public interface ServingStore {

    String getCityCode();

    String getUserId();

    String getToken();

    String getPhone();

    void putString(String key, String string);

    String getString(String key);

    String getValue(String key);

    boolean hasKey(String key);

    void remove(String key);

    RideOrder getLastTrip();

    RideOrder getPendingTrip();

    RideOrder getCurrentTrip();

    RideOrder getOrder(String orderId);

    RideOrder getPayOrder(String orderId);

    List<? extends RideOrder> getOrderList(String flashRecord);

    String getOrderStatus(String orderId);

}
