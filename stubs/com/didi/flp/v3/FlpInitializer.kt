// Stand-in for the vendor fused-location (native) initializer: records the context it was set up with.
package com.didi.flp.v3

import android.content.Context

object FlpInitializer {
    @Volatile
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
