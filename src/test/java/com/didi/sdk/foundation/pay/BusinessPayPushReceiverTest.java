/*
 * Sends pay pushes through each DiPushListener that ServiceFinder loads and records what
 * PayServiceProviderImpl reports to a registered result listener. Each test adds the listener to
 * the shared INSTANCE list, and tearDown removes it so results stay per test. A push reports
 * success with a fixed message and posts a home message under its msgId. Repeats are dropped for a
 * stored order but not for an unknown one, and empty or null order ids report nothing.
 */
package com.didi.sdk.foundation.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.serving.ServingServiceModule;
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.order.RideOrder;
import app.serving.ServiceProxy;
import homemsg.HomeMsgCenter;
import spiloader.ServiceFinder;

/** Pay pushes reach the registered receiver; each order's pay result is told once. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPayPushReceiverTest {
    private final List<String> results = new ArrayList<>();
    /**
     * Records each result as "oid success msg", so oids() can take the order id from before the
     * first space.
     */
    private final PayServiceProviderImpl.PayResultListener listener =
            (oid, success, msg) -> results.add(oid + " " + success + " " + msg);

    @After
    public void tearDown() {
        // The provider is a shared singleton, so a listener left in its list would keep recording
        // during later tests.
        PayServiceProviderImpl.INSTANCE.getListeners().remove(listener);
    }

    private void push(String msgId, String oid) {
        byte[] data = new DriverMsgPayReq.Builder().msgId(msgId).title("Paid").oid(oid).build().toByteArray();
        // Builds the protobuf payload once and hands the same bytes to each loaded push listener.
        for (DiPushListener pushListener : ServiceFinder.load(DiPushListener.class)) {
            pushListener.onReceive(data);
        }
    }

    private static void storeOrder(String oid) {
        // Builds a RideOrder with a dynamic proxy whose int methods return 0, boolean methods
        // return false and all others return null, then stores it under oid in the serving module.
        RideOrder order = (RideOrder) Proxy.newProxyInstance(RideOrder.class.getClassLoader(),
                new Class<?>[]{RideOrder.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null);
        ((ServingServiceModule) ServiceProxy.getInstance().delegate).putOrder(oid, order);
    }

    @Test
    public void payPushTellsListenersAndPostsHomeMessage() {
        PayServiceProviderImpl.INSTANCE.getListeners().add(listener);
        push("pay-msg-1", "order-1");
        assertEquals(List.of("order-1 true The passenger has paid"), results);
        assertTrue(HomeMsgCenter.getMessages().stream().anyMatch(m -> "pay-msg-1".equals(m.mMsgId)));
    }

    @Test
    public void repeatedOidOfStoredOrderIsDroppedAndUnknownOrderKeepsIt() {
        PayServiceProviderImpl.INSTANCE.getListeners().add(listener);
        storeOrder("order-2");
        push("pay-msg-2", "order-2");
        push("pay-msg-2", "order-2");
        push("pay-msg-3", "order-3");
        push("pay-msg-3", "order-3");
        push("pay-msg-2", "order-2");
        // order-2 is stored, so only its first push is reported and both later order-2 pushes are
        // dropped. order-3 has no stored order, so both of its pushes are reported.
        assertEquals(List.of("order-2", "order-3", "order-3"), oids());
    }

    @Test
    public void emptyOrMissingOidIsDropped() {
        PayServiceProviderImpl.INSTANCE.getListeners().add(listener);
        push("pay-msg-4", "");
        push("pay-msg-5", null);
        assertEquals(List.of(), results);
    }

    private List<String> oids() {
        List<String> oids = new ArrayList<>();
        for (String result : results) {
            oids.add(result.split(" ")[0]);
        }
        return oids;
    }
}
