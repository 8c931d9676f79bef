// Stand-in for the vendor address SDK's callback of the bottom address list.
package com.sdk.address.address.bottom;

public interface BottomCallback {
}
