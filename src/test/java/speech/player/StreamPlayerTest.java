package speech.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.speechsynthesizer.config.SpeechConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import lx.DiskCacheManager;
import wx.BasePlayer;
import wx.PlayerListener;

/** StreamPlayer's writer thread feeds cached audio into the track until all was fetched. */
@RunWith(RobolectricTestRunner.class)
public class StreamPlayerTest {

    @Test
    public void playWritesAllCachedAudioThenFinishes() throws Exception {
        DiskCacheManager cache = new DiskCacheManager(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "utterance.pcm"));
        cache.append(new byte[3200]);
        cache.append(new byte[1600]);
        cache.finish();
        AtomicInteger written = new AtomicInteger();
        CountDownLatch finished = new CountDownLatch(1);
        StreamPlayer player = new StreamPlayer(cache, new SpeechConfig(), new Listener() {
            @Override
            public void onDataWritten(BasePlayer p, byte[] data, int ret) {
                written.addAndGet(ret);
            }

            @Override
            public void onSpeechFinish(BasePlayer p) {
                finished.countDown();
            }
        });
        player.play();
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertEquals(4800, written.get());
        assertTrue(cache.isAllDataFetched());
        player.release();
        assertEquals(player.stateReleased, player.state);
        assertNull(player.player);
    }

    @Test
    public void pauseStopsWriterAndStopDropsPendingAudio() {
        DiskCacheManager cache = new DiskCacheManager(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "paused.pcm"));
        AtomicInteger paused = new AtomicInteger();
        StreamPlayer player = new StreamPlayer(cache, new SpeechConfig(), new Listener() {
            @Override
            public void onPause(BasePlayer p) {
                paused.incrementAndGet();
            }
        });
        player.pause();
        assertEquals(1, paused.get());
        assertEquals(player.statePaused, player.state);
        player.pendingData = new byte[10];
        player.stop();
        assertNull(player.pendingData);
        assertTrue(player.writerFinished);
    }

    private static class Listener implements PlayerListener {
        public void onPrepare(BasePlayer p) {}
        public void onStart(BasePlayer p) {}
        public void onDataWritten(BasePlayer p, byte[] data, int ret) {}
        public void onPause(BasePlayer p) {}
        public void onSpeechFinish(BasePlayer p) {}
    }
}
