/*
 * Wraps one streaming AudioTrack for 16-bit mono PCM at a fixed sample rate. Every method that
 * touches the track is synchronized on the player, or goes through one that is, so writes, play,
 * pause and stop never overlap the swap of the track in setAudioAttributes. The sample rate is
 * kept because each new track is built with it.
 */
package wx;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Plays 16-bit mono PCM through a streaming AudioTrack.
 */
public class TrackPlayer {
    private final int sampleRate;
    private AudioTrack track;

    public TrackPlayer(int streamType, int sampleRate) {
        this.sampleRate = sampleRate;
        this.track = create(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
    }

    private AudioTrack create(AudioAttributes attributes) {
        // The buffer is the larger of the platform minimum for this format and 2 * sampleRate / 10
        // bytes. At 16000 Hz that floor is 3200 bytes, which is 1600 two-byte samples, or 100 ms
        // of audio.
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        return new AudioTrack.Builder()
                .setAudioAttributes(attributes)
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(sampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                .setBufferSizeInBytes(Math.max(bufferSize, 2 * sampleRate / 10))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    public void setAudioStreamType(int streamType) {
        setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
    }

    /** A new track is made for other attributes; the old one is released. */
    public synchronized void setAudioAttributes(AudioAttributes attributes) {
        // The play state is read before the release so that playback resumes on the new track when
        // the old one was playing; audio still queued in the old track is lost with it.
        boolean playing = track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
        track.release();
        track = create(attributes);
        if (playing) {
            track.play();
        }
    }

    public synchronized int write(byte[] data) {
        // The whole array is written, and AudioTrack's result is returned as it is: the number of
        // bytes written, or a negative error code.
        return track.write(data, 0, data.length);
    }

    public synchronized void play() {
        track.play();
    }

    public synchronized void pause() {
        track.pause();
    }

    public synchronized void flush() {
        track.flush();
    }

    public synchronized void stop() {
        track.stop();
    }

    public synchronized void release() {
        track.release();
    }
}
