/*
 * Exercises the third-party login base in three ways: the static registry in
 * ThirdPartyLoginManager, one-shot delivery of results to a listener, and the tracking report
 * built by ThirdTrackUtil. FakeLogin is the shared test double. Its login only stores the
 * listener, so a test can call notifyAuthSuccess and notifyFailure itself. The manager keeps its
 * logins and track listener in static fields, so tearDown resets both after every test to stop
 * registrations leaking into the next one.
 */
package com.didi.thirdpartylogin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    /**
     * Minimal concrete login whose enabled flag is fixed at construction, so registry tests can
     * mix enabled and disabled entries; login opens no UI and just keeps the listener in the
     * inherited field.
     */
    static class FakeLogin extends AbsThirdPartyLoginBase {
        final String name;
        final boolean enabled;

        FakeLogin(String name, boolean enabled) {
            super(name);
            this.name = name;
            this.enabled = enabled;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getPlatform() {
            return "test";
        }

        @Override
        public void login(Activity activity, ThirdPartyLoginListener listener) {
            this.listener = listener;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    @After
    public void tearDown() {
        ThirdPartyLoginManager.logins = null;
        ThirdPartyLoginManager.trackListener = null;
    }

    @Test
    public void registryFindsOnlyEnabledLoginsByName() {
        FakeLogin wechat = new FakeLogin("wechat", true);
        ThirdPartyLoginManager.addLogin(wechat);
        ThirdPartyLoginManager.addLogin(new FakeLogin("google", false));
        // A null login must not throw here; the size check after pruning shows it does not remain
        // as an entry.
        ThirdPartyLoginManager.addLogin(null);
        assertSame(wechat, ThirdPartyLoginManager.findThirdPartyLogin("wechat"));
        // The google login is registered but disabled, so lookup filters on isEnabled as well as
        // on name.
        assertNull(ThirdPartyLoginManager.findThirdPartyLogin("google"));
        assertNull(ThirdPartyLoginManager.findThirdPartyLogin(""));
        // Three adds (enabled, disabled, null) leave exactly one entry after pruning: the enabled
        // wechat login.
        ThirdPartyLoginManager.removeDisabledLogins();
        assertEquals(1, ThirdPartyLoginManager.getLogins().size());
    }

    @Test
    public void listenerGetsOnlyTheFirstResult() {
        FakeLogin login = new FakeLogin("wechat", true);
        List<String> calls = new ArrayList<>();
        login.login(null, new ThirdPartyLoginListener() {
            @Override
            public void onFailure(Exception e) {
                calls.add("fail");
            }

            @Override
            public void onAuthSuccess(String token, String appId) {
                calls.add(token);
            }

            @Override
            public void onSuccess(ThirdPartyLoginResp model) {
            }
        });
        login.notifyAuthSuccess("t1", "app");
        // A failure after the first success must be ignored, so the recorded calls hold only "t1".
        login.notifyFailure(new Exception("late"));
        assertEquals(List.of("t1"), calls);
    }

    @Test
    public void reportTracksEventOffTheCallingThread() throws Exception {
        FakeLogin login = new FakeLogin("wechat", true);
        // Count of 2 because report must reach both onTrackEvent and onTrackResult before the test
        // may inspect what was seen.
        CountDownLatch done = new CountDownLatch(2);
        List<Object> seen = new ArrayList<>();
        ThirdPartyLoginManager.setTrackListener(new ThirdPartyLoginTrackListener() {
            @Override
            public void onTrackEvent(AbsThirdPartyLoginBase l, String eventName, String stage, Map<String, Object> params) {
                // The callbacks run on another thread, so seen is guarded by its own lock here and
                // when read below.
                synchronized (seen) {
                    seen.add(eventName + "/" + stage + "/" + params.get("k"));
                    seen.add(Thread.currentThread());
                }
                done.countDown();
            }

            @Override
            public void onTrackResult(AbsThirdPartyLoginBase l, String eventName, Map<String, Object> params) {
                done.countDown();
            }

            @Override
            public void onTrackError(String error, AbsThirdPartyLoginBase l) {
            }
        });
        // The null-valued "skip" param covers the null case, while "k" = 1 yields the expected
        // string "login_ck/start/1".
        new ThirdTrackUtil("login_ck", "start").addParam("k", 1).addParam("skip", null).report(login);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        synchronized (seen) {
            assertEquals("login_ck/start/1", seen.get(0));
            // The callback thread differs from the test thread, so report hands the work off
            // instead of calling back inline.
            assertTrue(seen.get(1) != Thread.currentThread());
        }
    }
}
