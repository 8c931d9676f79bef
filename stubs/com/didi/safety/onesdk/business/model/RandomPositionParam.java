// Stand-in for the vendor safety OneSDK's random face-position parameters.
package com.didi.safety.onesdk.business.model;

public class RandomPositionParam {
}
