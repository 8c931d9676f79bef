/*
 * When run, it passes the given byte array and its length to native code.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class UpdateRgBytesTask(private val bytes: ByteArray) : Runnable {

    override fun run() {
        JniUtils.updateRgBytes(bytes, bytes.size)
    }
}
