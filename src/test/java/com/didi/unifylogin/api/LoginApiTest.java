/*
 * Drives the login facade's action, store, function and config interfaces on Robolectric's
 * application. It checks the effects on started activities, on the LoginStore singleton and on
 * LoginPreferredConfig. Launched activities are read one at a time from the shadow application's
 * queue through nextStarted. LoginStore is process-wide, so tearDown clears it after every test.
 */
package com.didi.unifylogin.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.AllBizStatusData;
import com.didi.unifylogin.entrance.BizAuthorActivity;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicInteger;

import spiloader.ServiceFinder;

@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LoginStore.getInstance().clear();
    }

    /**
     * Pops the next queued start intent, or null when nothing was launched; the biz test relies on
     * that null.
     */
    private Intent nextStarted() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startLoginOpensLoginPageInNewTask() {
        OneLoginFacade.getAction().startLogin(app);
        Intent intent = nextStarted();
        assertEquals(OneLoginActivity.class.getName(), intent.getComponent().getClassName());
        // A start from an application context must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void startBizLoginPicksPageByLoginAndBizState() {
        ILoginActionApi action = OneLoginFacade.getAction();
        action.startBizLogin(app, 7);
        // With no saved session, biz login falls back to the plain login page.
        assertEquals(OneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        LoginStore.getInstance().saveLoginInfo("tok", "tic", 42L, 1);
        LoginStore.getInstance().putBizInfo(new AllBizStatusData.BizInfo(7, 0));
        action.startBizLogin(app, 7);
        // Logged in, with biz 7 at status 0: the biz authorization page opens.
        assertEquals(BizAuthorActivity.class.getName(), nextStarted().getComponent().getClassName());

        LoginStore.getInstance().putBizInfo(new AllBizStatusData.BizInfo(7, 1));
        action.startBizLogin(app, 7);
        // With biz 7 at status 1 nothing starts, yet the biz id is still recorded as 7.
        assertNull(nextStarted());
        assertEquals(7, LoginStore.getInstance().getBizId());
    }

    @Test
    public void storeReadsSessionAndLogoutClearsIt() {
        ILoginStoreApi store = OneLoginFacade.getStore();
        assertFalse(store.isLogin());
        assertNull(store.getTicket());
        store.saveLoginInfo("tok", "tic", 42L, 2);
        assertTrue(store.isLogin());
        assertEquals("tok", store.getToken());
        // The numeric uid 42L is read back as the string "42".
        assertEquals("42", store.getUid());
        assertEquals("tic", store.getTicket());
        assertTrue(store.getLoginTime() > 0);
        // Biz id -1 counts as authorized while logged in and as not authorized after logout.
        assertTrue(store.isBizAuthorized(-1));

        AtomicInteger loggedOut = new AtomicInteger();
        // The method reference counts each logout notification; exactly one is expected.
        LoginListeners.LoginOutListener listener = loggedOut::incrementAndGet;
        ListenerManager.addLoginOutListener(listener);
        OneLoginFacade.getAction().logout(app);
        // Removed before the asserts so the listener does not stay in the static ListenerManager.
        ListenerManager.removeLoginOutListener(listener);
        assertEquals(1, loggedOut.get());
        assertFalse(store.isLogin());
        assertFalse(store.isBizAuthorized(-1));
    }

    @Test
    public void functionApiAddsAndRemovesTokenListenersAndChecksTicket() {
        ILoginFunctionApi function = ServiceFinder.load(ILoginFunctionApi.class).get();
        LoginListeners.TokenListener listener = token -> { };
        function.addTokenListener(listener);
        assertTrue(ListenerManager.getTokenListeners().contains(listener));
        function.removeTokenListener(listener);
        assertFalse(ListenerManager.getTokenListeners().contains(listener));

        StringBuilder result = new StringBuilder();
        LoginListeners.ValidateTicketListener check = new LoginListeners.ValidateTicketListener() {
            @Override
            public void onSucc() {
                result.append("ok");
            }

            @Override
            public void onFail(String errMsg) {
                result.append("fail");
            }
        };
        function.validateTicket(app, check);
        LoginStore.getInstance().saveLoginInfo("tok", "tic", 42L, 1);
        function.validateTicket(app, check);
        // The first check ran with no session and failed, the second ran after saving one and
        // succeeded, so the order gives "failok".
        assertEquals("failok", result.toString());
    }

    @Test
    public void configApiWritesPreferredConfig() {
        ILoginConfigApi config = ServiceFinder.load(ILoginConfigApi.class).get();
        config.setButtonStyle(LoginConfigApi.ORANGE_BUTTON);
        assertEquals(R.style.LoginStyleOrange, LoginPreferredConfig.getThemeStyle());
        config.setButtonStyle(-1);
        // -1 is ignored and leaves the orange style in place.
        assertEquals(R.style.LoginStyleOrange, LoginPreferredConfig.getThemeStyle());
        config.setButtonStyle(99);
        // An unknown value such as 99 falls back to the default OneLoginStyle.
        assertEquals(R.style.OneLoginStyle, LoginPreferredConfig.getThemeStyle());

        config.setSkipAuth(true);
        assertTrue(LoginPreferredConfig.isSkipVerify());
        config.setHeaderText("Hello");
        config.setHeaderText("");
        // The empty header text is ignored, keeping "Hello".
        assertEquals("Hello", LoginPreferredConfig.getHeaderText());
        config.setEmailEnabled(true);
        assertTrue(LoginPreferredConfig.emailEnabled);
    }
}
