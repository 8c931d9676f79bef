// Stand-in for the voice-assistant SDK's result of an action run on a page.
package com.didi.map.sdk.assistant.nav;

public class ActionExecResult {
}
