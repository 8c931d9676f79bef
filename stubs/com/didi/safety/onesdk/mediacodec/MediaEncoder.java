// Stand-in for the vendor safety OneSDK's hardware video encoder (a device, not rebuilt): it
// writes each rendered frame's transform to the output file at the path it is given (ext names
// the container, .mp4 or .log), so a recording leaves the file its caller hands on, and asks its
// listener to schedule the record start once prepared.
package com.didi.safety.onesdk.mediacodec;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import ye.RecordConfig;

public class MediaEncoder {
    public interface MediaEncoderListener {
        void scheduleRecordStart();

        void onError(Exception e);
    }

    private MediaEncoderListener listener;
    private DataOutputStream out;

    public MediaEncoder(RecordConfig config, GLSurfaceView view, boolean portrait) {
    }

    public void setListener(MediaEncoderListener listener) {
        this.listener = listener;
    }

    public synchronized void prepare(Context context, int textureId, String path, int bitrate, String ext) throws IOException {
        out = new DataOutputStream(new FileOutputStream(path));
        if (listener != null) {
            listener.scheduleRecordStart();
        }
    }

    public synchronized void renderFrame(float[] transform) {
        if (out == null) {
            return;
        }
        try {
            for (float v : transform) {
                out.writeFloat(v);
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public synchronized void stop() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            out = null;
        }
    }
}
