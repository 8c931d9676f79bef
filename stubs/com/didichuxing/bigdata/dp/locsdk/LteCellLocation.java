// Stand-in for the vendor location SDK's LTE cell position.
package com.didichuxing.bigdata.dp.locsdk;

import android.telephony.CellLocation;

public class LteCellLocation extends CellLocation {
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
