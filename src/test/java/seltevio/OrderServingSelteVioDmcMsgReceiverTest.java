/*
 * Exercises the DMC push receiver found through ServiceFinder. A message of type 991011 with scene
 * type 1, a non-empty order id and an end time still ahead adds a recording cache entry for that
 * order to the shared AudioRecordServingCacheManager singleton. The entry's duration is the number
 * of seconds left until the end time. Messages can arrive either directly through onReceived or as
 * intents on the push link, which parses the JSON body and routes by message type.
 */
package seltevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltelin.driver.app.third.audiorecorder.AudioRecordServingCacheManager;
import com.peltelin.driver.app.third.audiorecorder.ServingRecordCacheModel;
import com.peltelin.driver.app.third.audiorecorder.push.model.SelteVioDmcMsg;
import com.peltelin.driver.util.TimeUtil;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.push.listener.MessageReceiver;
import app.push.listener.PushService;
import dmc.DmcMessage;
import spiloader.ServiceFinder;

/** The registered DMC receiver that extends a risky order's recording through the audio-record cache. */
@RunWith(RobolectricTestRunner.class)
public class OrderServingSelteVioDmcMsgReceiverTest {

    @SuppressWarnings("unchecked")
    private MessageReceiver<SelteVioDmcMsg> receiver;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        // The cache is a process-wide singleton, so it is cleared here to keep entries from one
        // test out of the other's assertions.
        AudioRecordServingCacheManager.INSTANCE.clearTotalRecordCache();
        receiver = (MessageReceiver<SelteVioDmcMsg>) ServiceFinder.load(MessageReceiver.class).get();
    }

    /**
     * Builds a message with a fixed id, type 991011 and product id "260", varying only the fields
     * the drop rules look at.
     */
    private void receive(Integer sceneType, String oid, long endSeconds) {
        receiver.onReceived(new DmcMessage<>("m1", 991011,
                new SelteVioDmcMsg(sceneType, oid, "260", endSeconds)));
    }

    @Test
    public void extendsTheRecordingOfTheOrderUntilTheEndTime() {
        // the DMC message arrives on the push link, which hands it to the receivers of its type
        long now = TimeUtil.currentTimeSeconds();
        PushService link = ServiceFinder.load(PushService.class).get();
        // The same body is sent under type 22 and type 991011; only 991011 reaches this receiver,
        // so "o-22" must not get an entry while "o-991011" must.
        for (int type : new int[]{22, 991011}) {
            link.handleIntent(new Intent().putExtra("msgId", "m" + type).putExtra("msgType", type).putExtra("msgBody",
                    "{\"sceneType\":1,\"oid\":\"o-" + type + "\",\"baseProductId\":\"260\",\"endTimestampSeconds\":" + (now + 600) + "}"));
        }
        assertFalse(AudioRecordServingCacheManager.INSTANCE.getAllRecordCache().containsKey("o-22"));
        ServingRecordCacheModel cache = AudioRecordServingCacheManager.INSTANCE.getAllRecordCache().get("o-991011");
        // The end time is now + 600 and the duration is taken when the message is handled, so it
        // falls in (590, 600], leaving up to ten seconds for the push path to run.
        assertTrue(cache.getDuration() > 590 && cache.getDuration() <= 600);
        assertEquals("260", cache.getRideOrder().baseProductId);
    }

    @Test
    public void dropsMessagesWithoutBodySceneOrOidAndExpiredOnes() {
        long now = TimeUtil.currentTimeSeconds();
        // Each of the five messages fails exactly one condition, in order: null body, null scene
        // type, scene type 2, empty order id, and an end time one second in the past; none may
        // create an entry.
        receiver.onReceived(new DmcMessage<>("m0", 991011, null));
        receive(null, "o-2", now + 600);
        receive(2, "o-3", now + 600);
        receive(1, "", now + 600);
        receive(1, "o-4", now - 1);
        assertTrue(AudioRecordServingCacheManager.INSTANCE.getAllRecordCache().isEmpty());
    }
}
