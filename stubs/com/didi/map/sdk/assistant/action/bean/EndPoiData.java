// Stand-in for the voice-assistant SDK's destination data.
package com.didi.map.sdk.assistant.action.bean;

public class EndPoiData {
    public static class BaseInfo {
    }
}
