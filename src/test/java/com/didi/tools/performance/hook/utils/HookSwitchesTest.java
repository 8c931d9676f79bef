/*
 * Checks how HookSwitches combines a remote toggle, loaded into the Apollo cache, with a
 * comma-separated model list matched against Build.MODEL. With a white list the hook is on only
 * for listed models, or for every model when the list is empty. With a black list it is off for
 * listed models. clear switches all three toggles back off after each test, so every test starts
 * from disabled hooks.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.json.JSONObject;

/** Hook switches: a toggle plus a white or black list of device models. */
@RunWith(RobolectricTestRunner.class)
public class HookSwitchesTest {

    @After
    public void clear() throws Exception {
        for (String name : new String[]{HookSwitches.HOOK_IO_THREAD_COUNT, HookSwitches.HOOK_IO_THREAD_COUNT_CHECK,
                HookSwitches.THREAD_SUSPEND_ABORT_HOOK}) {
            Apollo.loadCache(new JSONObject().put(name, new JSONObject().put("allow", false)));
        }
    }

    /**
     * Stores the named toggle as allowed, with one parameter whose value is the model list.
     */
    private static void toggle(String name, String key, String models) throws Exception {
        Apollo.loadCache(new JSONObject().put(name, new JSONObject().put("allow", true)
                .put("params", new JSONObject().put(key, models))));
    }

    @Test
    public void whiteListEnablesOnlyListedModels() throws Exception {
        assertFalse(HookSwitches.isHookIoThreadCountEnabled());
        // An empty white list places no restriction, so the hook turns on.
        toggle(HookSwitches.HOOK_IO_THREAD_COUNT, HookSwitches.WHITE_MODELS, "");
        assertTrue(HookSwitches.isHookIoThreadCountEnabled());
        // Entries are trimmed: "X1, " followed by the exact model still matches.
        toggle(HookSwitches.HOOK_IO_THREAD_COUNT, HookSwitches.WHITE_MODELS, "X1, " + Build.MODEL);
        assertTrue(HookSwitches.isHookIoThreadCountEnabled());
        // A lowercased model with an extra trailing "x" is not a match, so the hook is off.
        toggle(HookSwitches.HOOK_IO_THREAD_COUNT, HookSwitches.WHITE_MODELS, "X1," + Build.MODEL.toLowerCase() + "x");
        assertFalse(HookSwitches.isHookIoThreadCountEnabled());
    }

    @Test
    public void blackListDisablesListedModels() throws Exception {
        // Empty entries from ",," are skipped and X1 is not this device, so the check stays on.
        toggle(HookSwitches.HOOK_IO_THREAD_COUNT_CHECK, HookSwitches.BLACK_MODELS, ",, X1");
        assertTrue(HookSwitches.isHookIoThreadCountCheckEnabled());
        toggle(HookSwitches.THREAD_SUSPEND_ABORT_HOOK, HookSwitches.BLACK_MODELS, " " + Build.MODEL + " ,X1");
        assertFalse(HookSwitches.isThreadSuspendAbortHookEnabled());
        // This toggle was never set in this test, so it stays off from clear.
        assertFalse(HookSwitches.isHookIoThreadCountEnabled());
    }
}
