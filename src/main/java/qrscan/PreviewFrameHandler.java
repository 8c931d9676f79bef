/*
 * Passes camera preview frames to a Handler set by setHandler, sending the raw frame bytes as the
 * message object under the given what code.
 */
package qrscan;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public final class PreviewFrameHandler implements Camera.PreviewCallback
{
    public static final String TAG = "fifteenmqlhkav";
    public static final int CPU_COUNT;
    public long frameTime;
    public int frameCount;
    public Handler handler;
    public int messageWhat;
    
    /**
     * Both values are read by the next onPreviewFrame; calling again before a frame arrives
     * replaces the target.
     */
    public void setHandler(final Handler newHandler, final int what) {
        this.handler = newHandler;
        this.messageWhat = what;
    }
    
    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // the handler is used for a single frame only
        final Handler localHandler = this.handler;
        // Reading and then clearing the field means later frames are dropped until setHandler arms
        // it again.
        this.handler = null;
        if (localHandler != null) {
            final Message message = localHandler.obtainMessage(this.messageWhat, data);
            message.sendToTarget();
        }
    }
    
    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
    }
}
