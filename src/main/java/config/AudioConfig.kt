package config

/**
 * Limits of the report recording.
 */
object AudioConfig {
    /**
     * Longest recording, in milliseconds; the recorder stops by itself there.
     */
    const val RECORD_AUDIO_DURATION = 60_000
}
