// Stand-in for the voice-assistant SDK's result of an action run on a page.
package com.didi.map.sdk.assistant.nav;

public class ActionExecResult {

    /** 0: done, 1: nothing to do (already so), 2: failed. */
    public int exeStatus;
}
