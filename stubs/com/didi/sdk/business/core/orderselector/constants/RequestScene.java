// Stand-in for the vendor order-selector SDK's request scenes: why the order list is fetched.
package com.didi.sdk.business.core.orderselector.constants;

public enum RequestScene {
    FIRST_IN,
    REFRESH_MANUAL,
    REFRESH_AUTO
}
