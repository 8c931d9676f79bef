/*
 * Records microphone audio to a timestamped AMR file in a given directory and reports events
 * through a RecordListener. startRecording creates a MediaRecorder, configures and prepares it,
 * and requests audio focus, and only on a grant plays a short prompt and starts. stopRecording
 * stops, resets and releases the recorder, then returns the file path. The recorder, outputFile,
 * fileName and audioManager fields carry state between those calls. Helpers read the file's
 * duration and map the input level to a display level.
 */
package audiorecord;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;

import com.didi.sdk.keyreport.R;
import com.didi.sdk.keyreport.tools.ReportLog;
import com.peltelin.driver.util.HookUtil;

import logging.TraceLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import config.AudioConfig;

public class AudioRecorder {
    /**
     * Formats the start time, to the millisecond, into the file name built in prepareRecorder.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmssSSS");
    public static final int REQUEST_RECORD_AUDIO = 13;
    public MediaRecorder recorder;
    /**
     * Set true by startRecorder and false by stopRecording; finishRecording alone leaves it
     * unchanged.
     */
    public boolean recording;
    public String directory;
    public RecordListener listener;
    public String fileName;

    public File outputFile;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            break;
                        // Permanent loss only notifies the listener, which is handed the recorder;
                        // focus is then given up so this listener gets no further callbacks.
                        case AudioManager.AUDIOFOCUS_LOSS:
                            if (listener != null) { //触发停止录音操作
                                listener.onRecordStopped(recorder);
                            }
                            audioManager.abandonAudioFocus(this);
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            break;

                    }
                }
            };

    /**
     * Creates the target directory up front so files built from it land in an existing folder.
     */
    public AudioRecorder(String directory, RecordListener listener) {
        this.directory = directory;
        this.listener = listener;
        ensureDirectory();
    }

    public boolean deleteFile() {
        if (outputFile != null) {
            return outputFile.delete();
        }
        return false;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public final void setPlayerVolume(MediaPlayer player, int volume, int maxVolume) {
        // Scales a stream volume to the player's 0 to 1 range; for example, 5 of 15 gives about
        // 0.33.
        float value = volume / (float) maxVolume;
        player.setVolume(value, value);
        player.start();
    }

    /**
     * Returns 0 when no recorder exists. getMaxAmplitude() / 600 is integer division, so 6000
     * gives a ratio of 10 and 20 dB, while anything under 1200 gives 0; the decibel value is
     * truncated to a whole number.
     */
    public final double getAmplitudeDb() {
        if (recorder == null) {
            return 0d;
        }
        double ratio = recorder.getMaxAmplitude() / 600;
        return ratio > 1 ? (int) (20.0 * Math.log10(ratio)) : 0;
    }

    /**
     * Replaces the current output file.
     */
    public boolean setOutputFile(File file) {
        outputFile = file;
        return true;
    }

    /**
     * Return whether it's currently recording
     */
    public boolean isRecording() {
        return recording;
    }

    /**
     * Return the duration of the file
     */
    public synchronized int getDurationMs(Context context) {
        // A MediaPlayer is created only to read the duration and is released once it is read.
        if (outputFile != null && outputFile.exists()) {
            MediaPlayer mp =
                    MediaPlayer.create(context, Uri.fromFile(outputFile));
            // create returns null when the file can't be opened as media, which yields 0.
            if (mp == null) {
                return 0;
            }
            int duration = mp.getDuration();
            mp.release();
            return duration;
        }
        return 0;
    }

    /**
     * Must run before stopRecording or finishRecording, which use the recorder without a null
     * check.
     */
    public synchronized void startRecording(Activity context) {
        initRecorder(context);
    }

    public boolean hasRecordedFile() {
        // A zero-byte file counts as no recording.
        return outputFile != null && outputFile.exists() && outputFile.length() > 0;
    }

    /**
     * Plays the prompt at the ring stream's current level, then stops and releases it after 2000
     * ms. The no-argument Handler binds to the calling thread's Looper, so this must run on a
     * thread that has one.
     */
    public final void playPrompt(Context context) {
        final AudioManager audioManager = (AudioManager) HookUtil.getSystemService2(context, Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        final MediaPlayer prompt = MediaPlayer.create(context, R.raw.report_dd_speech_asr);
        setPlayerVolume(prompt, currentVolume, maxVolume);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (prompt != null) {
                    prompt.stop();
                    prompt.release();
                }
            }
        }, 2000);
    }

    /**
     * setOutputFormat must follow setAudioSource and precede setAudioEncoder and setOutputFile,
     * and prepare() comes last. Each failure goes to onException and ends the sequence, and a
     * recorder that was never created is caught by the outer catch.
     */
    public final synchronized void prepareRecorder(final Activity context) {
        try {
            ensureDirectory();
            // A new name is made for each preparation, so each recording gets its own file.
            fileName = dateFormat.format(new Date()) + ".amr";
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setAudioEncodingBitRate(64 * 1024);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            // On reaching this limit the recorder stops itself and reports it through the info
            // listener set in initRecorder.
            recorder.setMaxDuration(AudioConfig.RECORD_AUDIO_DURATION);
            outputFile = new File(directory, fileName);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mediaRecorder, int what, int extra) {
                    if (listener != null) {
                        listener.onError2(mediaRecorder, what, extra);
                    }
                }
            });
            try {
                // On failure the recorder stays unstarted and focus is never requested.
                recorder.prepare();
            } catch (Exception e) {
                if (listener != null) {
                    listener.onException(e);
                }
                TraceLogger.log("ONE_KEY_REPORT_BAMAI", "resumeAudioRecord  recorder Exception: %s", e.getMessage());
                return;
            }
            try {
                audioManager = (AudioManager) HookUtil.getSystemService2(context, Context.AUDIO_SERVICE);
                // The prompt and recording start only on a grant; otherwise nothing starts and no
                // listener method is called, only a log line is written.
                int ret = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) { //声音焦点申请成功
                    playPrompt(context);
                    startRecorder();
                } else {
                    ReportLog.log("ReportSam", "requestAudioFocus failed.");
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onException(e);
                }
                TraceLogger.log("ONE_KEY_REPORT_BAMAI", "requestAudioFocus exception : %s", e.getMessage());
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onException(e);
            }
            TraceLogger.log("ONE_KEY_REPORT_BAMAI", "resumeAudioRecord exception : %s ", e.getMessage());
        }
    }

    /**
     * recording is set only after start() returns; if start throws, the caller's catch reports it
     * and recording stays false.
     */
    public final void startRecorder() {
        recorder.start();
        recording = true;
        if (listener != null) {
            listener.onRecordStarted(recorder);
        }
    }

    /**
     * After finishing, the recorder is released and cleared, so startRecording must be called
     * again before the next recording.
     */
    public synchronized String stopRecording(Activity context, boolean pauseActivity) {
        String filePath = finishRecording(context, pauseActivity);
        try {
            recorder.setOnInfoListener(null);
            recorder.release();
        }catch (Exception e){
            e.printStackTrace();
        }
        recorder = null;
        recording = false;
        return filePath;
    }

    public final synchronized String finishRecording(Activity context, boolean pauseActivity) {
        try {
            // stop() throws when nothing valid was recorded; that is ignored so reset and focus
            // release still run.
            recorder.stop();
        } catch (Exception ignore) {

        }
        try {
            if (pauseActivity) {
                playPrompt(context);
            }
            // This shares a try with playPrompt, so an exception from the prompt skips reset and
            // abandoning focus.
            recorder.reset();
            audioManager.abandonAudioFocus(audioFocusListener);
        } catch (Exception ignore) {
        }

        // Null when no recording was ever prepared.
        if (fileName == null) {
            return null;
        }

        // The path is built from fileName and returned even if the file was never written.
        File file = new File(directory, fileName);
        return file.getAbsolutePath();
    }

    public final void initRecorder(Activity context) {
        recorder = new MediaRecorder();
        // Set before prepareRecorder so info events such as the max-duration limit reach the
        // listener.
        recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                if (listener != null) {
                    listener.onInfo2(mediaRecorder, what, extra);
                }
            }
        });
        prepareRecorder(context);
    }

    /**
     * 根据分贝值获取距离显示的音频大小
     */
    public int getVolumeLevel() {
        // Buckets the level in 5 dB steps, from level 2 below 10 dB up to level 7 for 30 to 34 dB;
        // for example, 22 dB gives 5.
        double db = getAmplitudeDb();
        int vol;
        if (db < 10) {
            vol = 2;
        } else if (db >= 10 && db < 15) {
            vol = 3;
        } else if (db >= 15 && db < 20) {
            vol = 4;
        } else if (db >= 20 && db < 25) {
            vol = 5;
        } else if (db >= 25 && db < 30) {
            vol = 6;
        } else if (db >= 30 && db < 35) {
            vol = 7;
        } else {
            vol = 3;

        }
        return vol;
    }

    /**
     * Also runs before each recording, so a folder removed between recordings is recreated along
     * with any missing parents.
     */
    public final void ensureDirectory() {
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Callbacks come from the recorder's info and error events, focus loss and caught exceptions.
     * onRecordStopped only signals, and stopping is left to the implementer.
     */
    public interface RecordListener {
        void onInfo2(MediaRecorder recorder, int what, int extra);

        void onRecordStarted(MediaRecorder recorder);

        void onError2(MediaRecorder mediaRecorder, int what, int extra);

        void onException(Exception e);

        void onRecordStopped(MediaRecorder recorder);
    }
}
