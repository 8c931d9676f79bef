// Stand-in for the vendor business SDK's end-off intervene dialog (its own screen, not rebuilt):
// asking to show or hide it shows nothing here.
package com.didi.sdk.business.core.carstatus;

public final class EndOffInterveneDialog {
    private EndOffInterveneDialog() {
    }

    public static void show(boolean show) {
    }
}
