// Stand-in for the vendor foundation's scan screen (its camera pipeline is a device, not rebuilt):
// it keeps the torch state that the preview asks for.
package com.didi.sdk.foundation.qrscan;

import android.app.Activity;

public class CaptureExtendActivity extends Activity {
    private boolean torchOn;

    public void setTorch(boolean on) {
        torchOn = on;
    }

    public boolean isTorchOn() {
        return torchOn;
    }
}
