// Stand-in for the vendor order-selector SDK's operation types: what the driver did to the list.
package com.didi.sdk.business.core.orderselector.constants;

public enum OperationType {
    AUTO,
    MANUAL
}
