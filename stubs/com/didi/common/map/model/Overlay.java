// Stand-in for the vendor common-map overlay: the contract of the elements drawn on the map.
package com.didi.common.map.model;

public interface Overlay {
}
