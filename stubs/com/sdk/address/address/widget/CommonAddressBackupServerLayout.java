// Stand-in for the vendor address SDK's backup switch row: the switch shows the state it is set
// to; a click only reports (the state changes when set).
package com.sdk.address.address.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;

public class CommonAddressBackupServerLayout extends LinearLayout {
    private final Switch switchView;

    public CommonAddressBackupServerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new Switch(context);
        switchView.setClickable(false);
        addView(switchView);
    }

    public void setOnSwitchClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public boolean isBackupServerSwitchOn() {
        return switchView.isChecked();
    }

    public void setBackupServerSwitch(boolean on) {
        switchView.setChecked(on);
    }
}
