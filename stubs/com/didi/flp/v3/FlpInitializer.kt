// Stand-in for the vendor fused-location (native) initializer: the native side here needs no set-up.
package com.didi.flp.v3

import android.content.Context

object FlpInitializer {
    fun init(context: Context) {
    }
}
