// Stand-in for the vendor FLP SDK's VDR thread: one worker thread that runs posted work in order.
package com.didi.flp.v3

import java.util.concurrent.Executors

class VdrThreadDispatcher internal constructor() {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "vdr-dispatcher") }

    fun post(task: Runnable) = executor.execute(task)

    fun execute(task: Runnable) = executor.execute(task)
}

private val dispatcher: VdrThreadDispatcher by lazy { VdrThreadDispatcher() }

fun vdrThreadDispatcher(): VdrThreadDispatcher = dispatcher
