// Stand-in for the vendor broadcast-order SDK's grab button: a text view that records how it was
// touched (place, pressure, press time) for the order it shows, for the anti-cheat check.
package com.didi.sdk.business.core.broadorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel;
import com.didi.sdk.tools.widgets.KfTextView;

public class CheatRecordTextView extends KfTextView {
    private String orderId;
    private BroadOrderCheatModel cheatModel;

    public CheatRecordTextView(Context context) {
        super(context);
    }

    public CheatRecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new order drops the record of the last one. */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        this.cheatModel = null;
    }

    /** The record of the last touch, null before any. */
    public BroadOrderCheatModel getCheatModel() {
        return cheatModel;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            cheatModel = new BroadOrderCheatModel();
            cheatModel.orderId = orderId;
            cheatModel.x = event.getX();
            cheatModel.y = event.getY();
            cheatModel.pressure = event.getPressure();
            cheatModel.downTime = event.getEventTime();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && cheatModel != null) {
            cheatModel.upTime = event.getEventTime();
        }
        return super.dispatchTouchEvent(event);
    }
}
