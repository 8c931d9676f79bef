// Stand-in for the vendor location SDK's named worker thread contract.
package com.didichuxing.bigdata.dp.locsdk.common.utils

interface IThreadDispatcher {
    fun post(runnable: Runnable): Boolean
    fun stop()
}
