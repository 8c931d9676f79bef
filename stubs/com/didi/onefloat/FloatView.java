// Stand-in for the vendor floating-window SDK's floating view.
package com.didi.onefloat;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatView extends FrameLayout {
    public FloatView(Context context) {
        super(context);
    }
}
