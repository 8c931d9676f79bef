// Stand-in for the vendor safety OneSDK's camera description of a collect page; guide pages have none.
package com.didi.safety.onesdk.callback;

public class OneSdkCameraInfo {
}
