// Stand-in for the vendor order-selector SDK's sort type: its id and the name the picker shows.
package com.didi.sdk.business.core.orderselector.model;

public class OrderSelectorSortType {
    public int type;
    public String name;

    public OrderSelectorSortType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
