// Stand-in for the vendor analytics SDK's floating debug view (a UI overlay, not rebuilt): no view
// is shown here, so there is nothing to remove.
package com.didichuxing.omega.sdk.uicomponents.floatingview;

public class FloatingViewApi {
    public static void uninit() {
    }
}
