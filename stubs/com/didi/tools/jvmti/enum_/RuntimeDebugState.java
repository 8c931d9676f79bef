// Stand-in for the vendor JVMTI agent's runtime debug states, in their native order.
package com.didi.tools.jvmti.enum_;

public enum RuntimeDebugState {
    KNonJavaDebuggable,
    KJavaDebuggableAtInit,
    KJavaDebuggable
}
