// Stand-in for the vendor order-selector SDK's answer codes: the errno of an order-list answer.
package com.didi.sdk.business.core.orderselector.constants;

public enum ErrorCode {
    SUCCESS(0),
    DISALLOW(1);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
