// Stand-in for the voice-assistant SDK's action answered by its server.
package com.didi.map.sdk.assistant.net.action;

public class ActionResult {

    public String actionSkipTts;
    public String actionFailTts;
}
