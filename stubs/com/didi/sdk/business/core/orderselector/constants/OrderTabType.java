// Stand-in for the vendor order selector's tab types.
package com.didi.sdk.business.core.orderselector.constants;

public enum OrderTabType {
    HH_SELECTOR
}
