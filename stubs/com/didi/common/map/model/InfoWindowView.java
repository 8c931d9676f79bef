// Stand-in for the vendor common-map InfoWindowView: the view an info window shows.
package com.didi.common.map.model;

public class InfoWindowView {
}
