// Stand-in for the vendor nav SDK's start/end bubble Position: where a bubble sits by its marker.
package com.didi.nav.sdk.driver.startendcomp;

public enum Position {
    LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
}
