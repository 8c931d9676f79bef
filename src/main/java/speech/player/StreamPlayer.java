/*
 * Streams synthesized speech audio from a disk cache into a track player on one background thread.
 * play() sets the playing state and, when no writer is alive, submits a Writer2 that pulls chunks
 * with nextAudio() and hands them to consumeData(), which writes them to the player. Bytes the
 * player did not accept, or a chunk that arrived while paused, are held in pendingData and retried
 * before new audio is fetched. pause(), stop() and release() change the shared volatile state,
 * which ends the writer loop at its next check; stop() also drops held bytes and release() shuts
 * the executor down.
 */
package speech.player;

import android.media.AudioAttributes;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lx.AudioChunk;

import wx.BasePlayer;
import wx.PlayerListener;

public class StreamPlayer extends BasePlayer {
    public final int stateIdle = 0;

    public final int statePlaying = 1;

    public final int statePaused = 2;

    public final int stateStopped = 3;

    public final int stateReleased = 4;

    /**
     * Read by the writer thread on every loop pass, hence volatile; any value other than
     * statePlaying makes the loop exit.
     */
    public volatile int state = stateIdle;

    /**
     * Starts true so the first play() submits a writer; set false when a writer starts running and
     * true when it exits or on stop() and release().
     */
    public volatile boolean writerFinished = true;

    public final lx.DiskCacheManager diskCacheManager;

    /**
     * Bytes still owed to the player: the unwritten tail of a short write, or a whole chunk
     * received while paused; null means nothing is held.
     */
    public volatile byte[] pendingData;

    public Writer2 writer;//线程写入播放器队列 取出diskCacheManager中对的音频音片

    public wx.TrackPlayer defaultPlayer;

    /**
     * The player that is actually written to; starts as defaultPlayer and is set to null by
     * release().
     */
    public wx.TrackPlayer player;

    /**
     * A single-thread executor runs one writer task at a time, so later submissions queue behind a
     * running one.
     */
    public ExecutorService executor;

    public StreamPlayer(lx.DiskCacheManager diskCacheManager, com.didi.speechsynthesizer.config.SpeechConfig config,
                        PlayerListener listener) {
        this.diskCacheManager = diskCacheManager;
        this.config = config;
        this.listener = listener;
        initPlayer();
    }

    @Override
    public void setAudioStreamType(int audioStream) {
        super.setAudioStreamType(audioStream);
        player.setAudioStreamType(audioStream);
        // The change flag is raised only when the new type differs from the stored
        // audioStreamType; play() clears it again.
        if (audioStreamType != audioStream) {
            streamTypeChanged = true;
        }
        audioStreamType = audioStream;
    }

    public void initPlayer() {
        defaultPlayer = new wx.TrackPlayer(config.getStreamType(), 16000);
        player = defaultPlayer;
        executor = Executors.newSingleThreadExecutor();
    }

    public void setAudioAttributes(AudioAttributes audioAttributes) {
        player.setAudioAttributes(audioAttributes);
    }

    public void flush() {
        player.flush();
    }

    /* 播放一段音频*/
    private synchronized void consumeData(byte[] data) {
        // Being synchronized with release(), a write never overlaps the release, and the null
        // check below sees a player already cleared by it.
        SpeechLogger.logD("stream consume");
        if (this.state == statePaused) {//暂停状态  不播放 对音频片段重新写入
            pendingData = data;
            SpeechLogger.logE("track paused");
            return;
        }
        if (player != null) {
            int ret = player.write(data);
            listener.onDataWritten(this, data, ret);
            // A short write keeps the unwritten tail: for a 3200-byte chunk where write returns
            // 1200, pendingData becomes the 2000 bytes starting at offset 1200.
            if (ret < data.length) {
                if (ret < 0) {
                    SpeechLogger.logW("track.write ret < 0(" + ret);
                    // A negative result counts as zero bytes written, so the whole chunk is kept
                    // for retry.
                    ret = 0;
                }
                pendingData = new byte[data.length - ret];
                try {
                    System.arraycopy(data, ret, pendingData, 0, data.length - ret);
                } catch (NullPointerException e) {
                    SpeechLogger.logE("not write all, remain: " + e.getMessage());
                }
            } else {
                // The full chunk was accepted, so nothing is left to retry.
                pendingData = null;
            }
        }
    }

    /*音频片段  播放线程 */
    public class Writer2 implements Runnable {

        public Writer2() {
        }

        public boolean isPlaying() {
            return state == statePlaying;
        }

        @Override
        public void run() {
            writerFinished = false;
            // Exits as soon as state leaves statePlaying, for example after pause() or stop().
            while (isPlaying() && diskCacheManager != null) {
                // for pending data
                byte[] pendingSnapshot = pendingData;
                if (pendingSnapshot != null) {//有音频片段待播放
                    // Works on a copy because consumeData may replace pendingData while writing;
                    // the continue retries held bytes before any new chunk is fetched, which keeps
                    // audio in order.
                    byte[] pendingDataClone = pendingSnapshot.clone();
                    SpeechLogger.logD("------ stream play remain ---------");
                    consumeData(pendingDataClone);
                    continue;
                }

                boolean allDataFetched = diskCacheManager.isAllDataFetched();

                if (allDataFetched == true) {
                    SpeechLogger.logD("------ check finish: allDataFetched=true ---------");
                }
                // The end is only reported once no held bytes remain, since pending data is
                // handled first above.
                if (allDataFetched && listener != null) {
                    // 所有音频都已经取出
                    listener.onSpeechFinish(StreamPlayer.this);
                    SpeechLogger.logD("------  tts stream onSpeechFinish ---------");
                    pendingData = null;
                    break;
                }

                // get new data
                AudioChunk audioItem = diskCacheManager.nextAudio();

                // Empty fetches are skipped and the loop polls the cache again.
                if (null == audioItem || null == audioItem.audioData) {
                    continue;
                }
                consumeData(audioItem.audioData);
            }
            writerFinished = true;
            SpeechLogger.logD("------thread died---------  " + this);
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void pause() {
        SpeechLogger.logE("  pause  ");
        setState(statePaused);
        if (null != player) {
            player.pause();
        }
        if (null != listener) {
            listener.onPause(this);
        }
    }

    @Override
    public void play() {
        if (streamTypeChanged) {
            streamTypeChanged = false;
        }
        SpeechLogger.logD("current player:" + player);
        SpeechLogger.logE("  play  ");
        if (listener != null) {
            listener.onPrepare(this);
            listener.onStart(this);
        }
        // State must be playing before the writer is submitted, or its loop condition fails at
        // once and it exits without writing.
        setState(statePlaying);
        // A writer that is still running, such as after a pause it has not yet noticed, keeps
        // going instead of a second one being started.
        if (writerFinished || null == writer) {
            writer = new Writer2();
            executor.execute(writer);//启动写入线程
        }
        player.play();
    }

    @Override
    public synchronized void release() {
        // Marking released first ends the writer loop; shutting the executor down afterwards
        // prevents further writer tasks from being queued.
        setState(stateReleased);
        if (null != player) {
            player.release();
        }
        writerFinished = true;
        writer = null;
        if (null != executor && !executor.isShutdown()) {
            executor.shutdown();
        }
        player = null;
    }

    @Override
    public void stop() {
        SpeechLogger.logE("  stop  ");
        setState(stateStopped);
        if (null != player) {
            player.stop();
        }
        // Dropping held bytes makes the next play() continue from the next cached chunk rather
        // than the interrupted one; clearing writer makes it submit a new writer.
        pendingData = null;
        writerFinished = true;
        writer = null;
    }
}
