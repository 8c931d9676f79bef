// Stand-in for the vendor location SDK's 5G cell position.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.telephony.CellLocation;

public class NRCellLocation extends CellLocation {
    public int tac;

    public void setStateInvalid() {
        tac = -1;
    }

    public boolean isEmpty() {
        return tac == -1;
    }

    public void fillInNotifierBundle(android.os.Bundle bundle) {
        bundle.putInt("tac", tac);
    }
}
