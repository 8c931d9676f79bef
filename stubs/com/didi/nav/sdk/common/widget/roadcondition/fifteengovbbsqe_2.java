// Stand-in for the vendor nav SDK's road-condition bar contract (its name is scrambled in the
// callers); the car view adds its own members.
package com.didi.nav.sdk.common.widget.roadcondition;

public interface fifteengovbbsqe_2 {
}
