/*
 * Declares the contract for a media player, with queries for volume, timing, buffering, network
 * speed and state flags, plus commands to open a source, control playback, seek and change volume
 * and speed. Only the signatures are defined here, so any required call order is up to
 * implementations.
 */
package media

interface MediaPlayer {
    // getters:
    fun getMaxVolume(): Int
    fun getVolume(): Int
    fun getDuration(): Long
    fun getCurrentPosition(): Long
    fun getBufferPercentage(): Int
    fun getTcpSpeed(): Long

    // functions with return value:
    fun isPlaying(): Boolean
    fun isBuffering(): Boolean
    fun isLooping(): Boolean
    fun isSeekable(): Boolean
    fun canPause(): Boolean
    fun canSeek(): Boolean
    fun canSetSpeed(): Boolean
    fun isReady(): Boolean
    fun isPrepared(): Boolean
    fun isLive(): Boolean
    fun isMuted(): Boolean
    fun isPaused(): Boolean
    fun isCompleted(): Boolean
    fun hasVideo(): Boolean

    // functions:
    fun start()
    fun pause()
    fun dispose()
    fun reset()
    fun stop()
    fun prepare()
    /**
     * Both the URL and the header map are nullable, so implementations must accept null for
     * either.
     */
    fun open(url: String?, headers: Map<String, String>?)
    fun release()
    fun setVolume(volume: Int)
    fun seekTo(pos: Long)
    fun seekToPosition(position: Long)
    fun setContinueFromLastPosition(continueFromLastPosition: Boolean)
    /**
     * Unlike setSpeed, this returns a Float to the caller.
     */
    fun adjustSpeed(speed: Float) : Float
    fun setSpeed(speed: Float)
}
