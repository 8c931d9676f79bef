// Stand-in for the vendor common-map marker/info-window animation.
package com.didi.common.map.model.animation;

public class Animation {
}
