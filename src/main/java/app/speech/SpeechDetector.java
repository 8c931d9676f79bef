/*
 * Connects an audio stream to a voice activity detection engine. Commands such as detect.start or
 * detect.data arrive through send and are renamed into vad.* events for the engine. Events from
 * the engine are renamed into detect.* events and posted to the single registered listener on the
 * main thread. The engine, either DNN-based or default, is chosen once by a feature switch in the
 * constructor. A failure in one call is logged and reported instead of being thrown to the caller.
 */
package app.speech;

import android.os.Handler;
import android.os.Looper;

import com.xiaoju.speechdetect.framework.upload.UploadUtils;
import com.xiaoju.speechdetect.framework.utils.SpeechLogger;
import com.xiaoju.speechdetect.vad.DefaultVadEngine;

import gh0.DnnVadEngine;

import ih0.VadDetector;
import ih0.VadDetectorListener;

import jh0.FeatureSwitch;
import jh0.TaskReporter;

public class SpeechDetector implements VadDetector {

    public VadDetectorListener listener;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fixed for the life of the object, so a later change to the switch has no effect on this
     * instance.
     */
    public Engine vadEngine;

    public SpeechDetector() {
        if(FeatureSwitch.isEnabled("Android_vad_new_dnn_tag")){
            vadEngine = new DnnVadEngine();
        }else {
            vadEngine = new DefaultVadEngine();
        }
    }


    /**
     * Counts calls to send for throttled logging. It rises to 3001 over the first 3001 calls, and
     * the 3002nd call logs, reports and resets it to 0.
     */
    public int sendCounter = 0;

    @Override
    public void send(String state, String sessionId, byte[] data, int offset, int length) {
        try {
            handleEvent(state, sessionId, data, offset, length);
            // log and report only once every 3000 sends
            if(sendCounter>3000) {
                sendCounter = 0;
                SpeechLogger.logI("send type=" + state);
                TaskReporter.getInstance().report(0, "send vad", state, state);
            }else {
                sendCounter++;
            }
        } catch (Exception e) {
            // A call that throws skips the counter update and is reported with its stack trace and
            // state.
            e.printStackTrace();
            TaskReporter.getInstance().reportError(0,"vad task send error", UploadUtils.getStackTrace(e),state);
        }
    }


    public final void dispatchEvent(final String type, final String sessionId, final byte[] data, int offset, int length) {
        // Guards the null check only; listener is read again when the runnable runs on the main
        // thread, and the call is skipped if it has become null.
        synchronized (this){
            if(listener!=null) {
                // Posting moves the callback onto the main thread, so listeners never run on the
                // sender's thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        VadDetectorListener current = listener;
                        if (current != null) {
                            current.onEvent(type, sessionId, data, 0, 0);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void removeListener(VadDetectorListener callback) {
        listener = null;
    }

    @Override
    public void addListener(VadDetectorListener callback) {
        this.listener = callback;
    }

    public final void handleEvent(String type, String sessionId, byte[] data, int offset, int length) throws Exception {
        // Any type not listed here is ignored.
        switch (type) {
            case "detect.start":
                // The engine is given this detector before it is started.
                vadEngine.setDetector(this);
                vadEngine.sendEvent("vad.start", sessionId, null, 0, 0);
                break;
            case "detect.data":
                vadEngine.sendEvent("vad.send", sessionId, data, offset, length);
                break;
            case "detect.stop":
                vadEngine.sendEvent("vad.stop", sessionId, null, 0, 0);
                break;

            case "detect.exit":
                vadEngine.sendEvent("vad.exit", sessionId, null, 0, 0);
                break;

            // The cases from here on handle engine output; vad.started becomes detect.ready with
            // no session id.
            case "vad.started":
                dispatchEvent("detect.ready","", null, 0, 0);
                break;

            case "detect.result":
                dispatchEvent("detect.result",sessionId, null, 0, 0);
                break;

            case "vad.error":
                dispatchEvent("detect.error",sessionId, null, 0, 0);
                break;

            case "detect.asr":
                dispatchEvent("detect.asr", sessionId, null, 0, 0);
                break;

        }
    }
}
