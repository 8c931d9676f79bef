// Stand-in for the voice-assistant SDK's floating assistant icon: a view that shows itself once
// its presenter gives it a status, and names the status in its content description.
package com.didi.map.sdk.assistant.orange.sug;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.didi.map.sdk.assistant.orange.OrangePresenter;
import com.didi.map.sdk.assistant.orange.StatusCallback;

public class FloatOrangeView extends View implements StatusCallback {

    public FloatOrangeView(Context context, Bundle params) {
        super(context);
    }

    @Override
    public void bindPresenter(OrangePresenter presenter) {
        // the icon has no actions of its own here
    }

    @Override
    public void setStatus(int status) {
        setContentDescription(String.valueOf(status));
        setVisibility(VISIBLE);
    }
}
