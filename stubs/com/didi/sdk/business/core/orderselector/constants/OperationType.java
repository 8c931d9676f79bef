// Stand-in for the vendor order-selector SDK's operation types: what the driver did to the list.
package com.didi.sdk.business.core.orderselector.constants;

public enum OperationType {
    FIRST_IN,
    PULL_TO_LOAD_MORE,
    ORDER_GRAB_FAIL,
    SORT_TYPE_CHANGED,
    PULL_TO_REFRESH,
    AUTO_REFRESH
}
