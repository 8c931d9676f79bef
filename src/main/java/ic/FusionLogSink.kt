package ic

/**
 * Where FusionLog writes its lines.
 */
interface FusionLogSink {
    fun log(message: String)
}
