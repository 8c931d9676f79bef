// Stand-in for the vendor location SDK's named worker thread: a HandlerThread that runs posted work
// until stopped.
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.HandlerThread

open class DLocationThreadDispatcher(name: String) : IThreadDispatcher {
    private val thread = HandlerThread(name).apply { start() }
    private val handler = Handler(thread.looper)

    override fun post(runnable: Runnable): Boolean = handler.post(runnable)

    override fun stop() {
        thread.quitSafely()
    }

    fun isAlive(): Boolean = thread.isAlive
}
