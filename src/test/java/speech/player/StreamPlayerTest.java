/*
 * Tests StreamPlayer, whose writer thread takes AudioChunks from a DiskCacheManager, writes them
 * to an audio track and reports progress and state changes through a PlayerListener. The first
 * test pauses the player at the exact moment the last chunk is taken and then resumes it,
 * expecting every byte to be written before onSpeechFinish. The second test checks pause and stop
 * on a player that was never started. Both tests read the player's package-visible state fields
 * directly.
 */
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

import lx.AudioChunk;
import lx.DiskCacheManager;
import wx.BasePlayer;
import wx.PlayerListener;

/** StreamPlayer's writer thread feeds cached audio into the track until all was fetched. */
@RunWith(RobolectricTestRunner.class)
public class StreamPlayerTest {

    @Test
    public void audioParkedByAPauseIsWrittenBeforeTheFinish() throws Exception {
        // An array holder lets the anonymous cache subclass reach the player, which is constructed
        // after the cache.
        StreamPlayer[] holder = new StreamPlayer[1];
        DiskCacheManager cache = new DiskCacheManager(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "utterance.pcm")) {
            @Override
            public synchronized AudioChunk nextAudio() {
                AudioChunk chunk = super.nextAudio();
                // the user pauses just as the last chunk is taken: it is parked
                if (chunk != null && isAllDataFetched()) {
                    holder[0].pause();
                }
                return chunk;
            }
        };
        // Three chunks of 2560 bytes each, 7680 bytes in all, matching the final assertion.
        for (int i = 0; i < 3; i++) {
            cache.append(new byte[2560]);
        }
        // finish marks the data complete, so running out of chunks means the end of the utterance
        // and not a wait for more.
        cache.finish();
        AtomicInteger written = new AtomicInteger();
        CountDownLatch finished = new CountDownLatch(1);
        StreamPlayer player = holder[0] = new StreamPlayer(cache, new SpeechConfig(), new Listener() {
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
        // Polls for up to 250 × 20 ms = 5 s until the player is paused and the writer thread has
        // exited, so the second play must resume from the parked chunk instead of a still-running
        // writer.
        for (int i = 0; i < 250 && !(player.state == player.statePaused && player.writerFinished); i++) {
            Thread.sleep(20);
        }
        player.play();
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        // 3 × 2560 = 7680 bytes: the chunk parked by the pause was written after resuming, not
        // lost.
        assertEquals(7680, written.get());
        assertTrue(cache.isAllDataFetched());
        player.release();
        assertEquals(player.stateReleased, player.state);
        // release also drops the reference to the underlying track.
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
        // Pausing before any play still reaches the listener exactly once and sets the paused
        // state.
        player.pause();
        assertEquals(1, paused.get());
        assertEquals(player.statePaused, player.state);
        // Simulates audio parked by a pause; stop must discard it and leave the writer marked
        // finished.
        player.pendingData = new byte[10];
        player.stop();
        assertNull(player.pendingData);
        assertTrue(player.writerFinished);
    }

    /**
     * A no-op listener, so each test overrides only the callbacks it observes.
     */
    private static class Listener implements PlayerListener {
        public void onPrepare(BasePlayer p) {}
        public void onStart(BasePlayer p) {}
        public void onDataWritten(BasePlayer p, byte[] data, int ret) {}
        public void onPause(BasePlayer p) {}
        public void onSpeechFinish(BasePlayer p) {}
    }
}
