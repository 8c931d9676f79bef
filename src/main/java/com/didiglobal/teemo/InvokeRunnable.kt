/*
 * Adapts a Kotlin lambda to Runnable, so run just invokes the block.
 */
package com.didiglobal.teemo

class InvokeRunnable(val block: () -> Unit) : Runnable {

    override fun run() {
        block()
    }
}
