// Stand-in for the vendor business SDK's end-off intervene dialog: whether it is to be shown.
package com.didi.sdk.business.core.carstatus;

public final class EndOffInterveneDialog {
    private static volatile boolean sShowing;

    private EndOffInterveneDialog() {
    }

    public static void show(boolean show) {
        sShowing = show;
    }
}
