// Stand-in for the voice-assistant SDK's position.
package com.didi.map.sdk.assistant.orange;

public class Latlng {
    public final double latitude;
    public final double longitude;

    public Latlng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
