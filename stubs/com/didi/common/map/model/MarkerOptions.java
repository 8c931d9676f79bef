// Stand-in for the vendor common-map MarkerOptions and its Icon entries.
package com.didi.common.map.model;

public class MarkerOptions {
    public static class Icon {
    }
}
