/*
 * Checks that the recorder context found through ServiceFinder is an AudioRecordContextImpl. It
 * also checks that the context answers from whatever AudioRecordBizHolder holds at the moment of
 * each call. init builds the holder config from an online manager, an order-serving manager backed
 * by the mutable order field, and an optional uploader. In the first test the context is obtained
 * before init, so correct answers show it reads the holder on demand. Extra info follows the
 * current order, and uploads either go through the business uploader or fail when none is set.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import audiocontext.AudioRecordContext;
import audioupload.AudioUploadService;
import spiloader.ServiceFinder;

/** The registered recorder context reads the business config and managers each time it is asked. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordContextImplTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Read on each getCurrentOrder call, so a test can change the current order after init.
     */
    private AudioRecordBizManagers.BizOrderServingManager.BizOrder order;

    /**
     * key1, biz7 and the cache dir come back from getAppKey, getBusinessId and getCacheDir, and
     * mode comes back from getMode.
     */
    private void init(int mode, AudioRecordBizManagers.BizAudioUploader uploader) {
        AudioRecordBizManagers managers = new AudioRecordBizManagers(
                new AudioRecordBizManagers.BizOnlineStateManager() {
                    public boolean isOnline() {
                        return true;
                    }

                    public boolean isNoAudioCache() {
                        return true;
                    }

                    public void refreshOnlineState() {
                    }
                },
                new AudioRecordBizManagers.BizOrderServingManager() {
                    public AudioRecordBizManagers.BizOrderServingManager.BizOrder getCurrentOrder() {
                        return order;
                    }

                    public boolean isOrderServing() {
                        return order != null;
                    }
                },
                null, null, uploader, null);
        AudioRecordBizHolder.init(new AudioRecordServiceConfig(app, "key1", "tok", "biz7",
                app.getCacheDir(), 1024L, 0, 3, mode, false, null, managers));
    }

    /**
     * Builds order o1, in service and not finished. Only the product id varies, and it appears as
     * base_product_id in the extra info.
     */
    private static AudioRecordBizManagers.BizOrderServingManager.BizOrder order(int productId) {
        return new AudioRecordBizManagers.BizOrderServingManager.BizOrder() {
            @Override
            public String getOrderId() {
                return "o1";
            }

            @Override
            public int getProductId() {
                return productId;
            }

            @Override
            public boolean isFinished() {
                return false;
            }

            @Override
            public boolean isInService() {
                return true;
            }
        };
    }

    @Test
    public void registeredContextReadsConfigAndUploadsThroughBusiness() {
        // Looked up through the service loader before init, so its later answers must come from
        // the holder at call time.
        AudioRecordContext context = ServiceFinder.load(AudioRecordContext.class).get();
        assertTrue(context instanceof AudioRecordContextImpl);
        // This uploader succeeds at once and builds its response with the path in the middle slot
        // and retry 1. The context passes that to the recorder-side callback, where the path shows
        // up as errmsg.
        init(2, (path, extra, callback) ->
                callback.onSuccess(new AudioRecordBizManagers.BizAudioUploader.UploadResponse(0, path, 1)));
        order = order(260);

        assertEquals("key1", context.getAppKey());
        assertTrue(context.isOnline());
        assertEquals(2, context.getMode());
        assertEquals("biz7", context.getBusinessId());
        assertEquals(app.getCacheDir().getAbsolutePath(), context.getCacheDir());
        // With order 260 in service the extra info has scene_flag 0 and base_product_id 260; with
        // no order the second test gets only scene_flag 1.
        assertEquals("{\"scene_flag\":0,\"base_product_id\":260}", context.getExtraInfo());
        // The offset is in minutes: the default zone's millisecond offset divided by 60000, so
        // 28800000 ms gives 480.
        assertEquals(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000,
                context.getTimeZoneOffset());

        List<UploadResponse> answers = new ArrayList<>();
        context.getUploadService().upload("/a.mp3", null, new AudioUploadService.UploadCallback() {
            @Override
            public void onSuccess(UploadResponse response) {
                answers.add(response);
            }

            @Override
            public void onFailed() {
            }
        });
        // Success is delivered before upload returns, so the answer is already in the list.
        assertEquals("/a.mp3", answers.get(0).errmsg);
        assertEquals(1, answers.get(0).retry);
    }

    @Test
    public void noOrderAndOtherModesAndNoUploader() {
        init(0, null);
        order = null;
        AudioRecordContext context = new AudioRecordContextImpl();
        // A configured mode of 0 is reported as 1.
        assertEquals(1, context.getMode());
        assertEquals("{\"scene_flag\":1}", context.getExtraInfo());
        boolean[] failed = {false};
        // With no business uploader, the upload fails through onFailed before upload returns.
        context.getUploadService().upload(new File("/b").getPath(), null, new AudioUploadService.UploadCallback() {
            @Override
            public void onSuccess(UploadResponse response) {
            }

            @Override
            public void onFailed() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
    }
}
