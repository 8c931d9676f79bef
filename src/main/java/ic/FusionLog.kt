/*
 * Adds a fixed prefix and an optional tag to each message and passes it to one sink. Until
 * setLogger is called, messages are dropped.
 */
package ic

import kotlin.jvm.JvmStatic

object FusionLog {
    private var fusionLogger: FusionLogSink? = null

    @JvmStatic
    @JvmOverloads
    fun log(message: String = "") {
        emit("", message)
    }

    @JvmStatic
    @JvmOverloads
    fun logWithTag(tag: String = "", message: String = "") {
        emit(tag, message)
    }

    fun setLogger(fusionLogger: FusionLogSink) {
        this.fusionLogger = fusionLogger
    }

    private fun emit(tag: String = "", message: String = "") {
        val stringBuilder = StringBuilder()
        // With tag "Net" and message "ok", this gives "[ Fusion ] Net : ok".
        stringBuilder.append("[ Fusion ] ").append(tag).append(" : ").append(message)
        fusionLogger?.log(stringBuilder.toString())
        stringBuilder.clear()
    }
}
