// Stand-in for the vendor address SDK's empty-state row: its type (1 start, 3 POI, other tip) and
// the address it shows.
package com.sdk.address.widget;

public class EmptyViewItem {
    public int emptyViewType;
    public Object address;

    public EmptyViewItem(int emptyViewType, Object address) {
        this.emptyViewType = emptyViewType;
        this.address = address;
    }
}
