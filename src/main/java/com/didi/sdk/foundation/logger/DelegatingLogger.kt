/*
 * Gives the program one shared Logger that forwards every Logger call to another Logger held in
 * the slave field. The constructor is private, and the only instance is built inside
 * SingletonHolder, so callers reach it through getInstance, which returns that same object wired
 * to a DefaultLogger. Each override passes its tag, message and throwable on unchanged, so how
 * null values are treated, and any filtering, is up to the slave. Callers are expected to run
 * initialize with a LogConfig whose context is set. Logging calls made before that still reach the
 * slave, just before any config has been handed to it.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects

/**
 * The delegating logger as global logger.
 */
class DelegatingLogger
/**
 * Construct a DelegatingLogger by specified logger object.
 *
 * @param slave The slave logger for this object to delegate to.
 */
private constructor(private val slave: Logger = DefaultLogger()) : Logger {
    // Like every override below, this forwards its arguments unchanged to slave and adds no checks
    // of its own, so a null tag, message or throwable reaches the slave as it is.
    override fun verboseTaggedCause(tag: String?, msg: String?, throwable: Throwable?) {
        slave.verboseTaggedCause(tag, msg, throwable)
    }

    // Forwards the config straight to slave. Unlike initialize, it does not check the context, so
    // calling setConfig directly skips that precondition.
    override fun setConfig(config: LogConfig) {
        slave.setConfig(config)
    }

    override fun debugTagged(tag: String?, msg: String?) {
        slave.debugTagged(tag, msg)
    }

    /**
     * Initialize the global logger instance.
     *
     * @param config The log config for initializing the Logger
     */
    fun initialize(config: LogConfig) {
        // Fails fast with a NullPointerException carrying this message when the config has no
        // context. Because this check runs first, the slave never receives a context-less config
        // through initialize.
        Objects.requireNonNull(config.getContext(), "The context of logger shouldn't be null.")
        // Goes through the overridden setConfig, so the config ends up on the slave rather than on
        // this wrapper, which keeps no config of its own.
        setConfig(config)
    }

    override fun infoMessage(msg: String?) {
        slave.infoMessage(msg)
    }

    override fun warnMessage(msg: String?) {
        slave.warnMessage(msg)
    }

    // The throwable is handed over as an object, not turned into text here, so the slave decides
    // how stack traces are rendered.
    override fun errorTaggedCause(tag: String?, msg: String?, throwable: Throwable?) {
        slave.errorTaggedCause(tag, msg, throwable)
    }

    override fun wtfTagged(tag: String?, msg: String?) {
        slave.wtfTagged(tag, msg)
    }

    override fun verboseCause(msg: String?, throwable: Throwable?) {
        slave.verboseCause(msg, throwable)
    }

    override fun debugMessage(msg: String?) {
        slave.debugMessage(msg)
    }

    override fun debugTagged4(tag: String?, msg: String?) {
        slave.debugTagged4(tag, msg)
    }

    override fun debugTaggedCause4(tag: String?, msg: String?, throwable: Throwable?) {
        slave.debugTaggedCause4(tag, msg, throwable)
    }

    // Forwarded so that the slave writes out any output it buffers. This wrapper holds no buffer
    // of its own.
    override fun flush() {
        slave.flush()
    }

    override fun errorMessage4(msg: String?) {
        slave.errorMessage4(msg)
    }

    override fun errorTagged2(tag: String?, msg: String?) {
        slave.errorTagged2(tag, msg)
    }

    override fun errorMessage(msg: String?) {
        slave.errorMessage(msg)
    }

    override fun wtfTaggedCause(tag: String?, msg: String?, throwable: Throwable?) {
        slave.wtfTaggedCause(tag, msg, throwable)
    }

    override fun traceTagged(tag: String?, msg: String?) {
        slave.traceTagged(tag, msg)
    }

    override fun debugCause(msg: String?, throwable: Throwable?) {
        slave.debugCause(msg, throwable)
    }

    // Numbered variants such as this one forward to the slave's method of the same name. Any
    // difference between them lies in the slave, not in this class.
    override fun infoMessage2(msg: String?) {
        slave.infoMessage2(msg)
    }

    override fun warnMessage2(msg: String?) {
        slave.warnMessage2(msg)
    }

    override fun errorCause(msg: String?, throwable: Throwable?) {
        slave.errorCause(msg, throwable)
    }

    override fun logTagged(tag: String?, msg: String?) {
        slave.logTagged(tag, msg)
    }

    override fun traceCause(msg: String?, throwable: Throwable?) {
        slave.traceCause(msg, throwable)
    }

    override fun wtfCause(msg: String?, throwable: Throwable?) {
        slave.wtfCause(msg, throwable)
    }

    override fun debugTaggedCause(tag: String?, msg: String?, throwable: Throwable?) {
        slave.debugTaggedCause(tag, msg, throwable)
    }

    override fun infoCause(msg: String?, throwable: Throwable?) {
        slave.infoCause(msg, throwable)
    }

    override fun warnTaggedCause(tag: String?, msg: String?, throwable: Throwable?) {
        slave.warnTaggedCause(tag, msg, throwable)
    }

    override fun logTaggedCause(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logTaggedCause(tag, msg, throwable)
    }

    override fun warnCause(msg: String?, throwable: Throwable?) {
        slave.warnCause(msg, throwable)
    }

    override fun wtfCause2(msg: String?, throwable: Throwable?) {
        slave.wtfCause2(msg, throwable)
    }

    override fun infoTaggedCause(tag: String?, msg: String?, throwable: Throwable?) {
        slave.infoTaggedCause(tag, msg, throwable)
    }

    override fun errorCause3(msg: String?, throwable: Throwable?) {
        slave.errorCause3(msg, throwable)
    }

    override fun verboseTaggedCause2(tag: String?, msg: String?, throwable: Throwable?) {
        slave.verboseTaggedCause2(tag, msg, throwable)
    }

    override fun debugTaggedCause2(tag: String?, msg: String?, throwable: Throwable?) {
        slave.debugTaggedCause2(tag, msg, throwable)
    }

    override fun warnTaggedCause3(tag: String?, msg: String?, throwable: Throwable?) {
        slave.warnTaggedCause3(tag, msg, throwable)
    }

    override fun verboseMessage(msg: String?) {
        slave.verboseMessage(msg)
    }

    override fun warnTaggedCause2(tag: String?, msg: String?, throwable: Throwable?) {
        slave.warnTaggedCause2(tag, msg, throwable)
    }

    override fun debugCause2(msg: String?, throwable: Throwable?) {
        slave.debugCause2(msg, throwable)
    }

    override fun wtfCause4(msg: String?, throwable: Throwable?) {
        slave.wtfCause4(msg, throwable)
    }

    override fun errorMessage5(msg: String?) {
        slave.errorMessage5(msg)
    }

    override fun errorTaggedCause4(tag: String?, msg: String?, throwable: Throwable?) {
        slave.errorTaggedCause4(tag, msg, throwable)
    }

    override fun wtfTaggedCause2(tag: String?, msg: String?, throwable: Throwable?) {
        slave.wtfTaggedCause2(tag, msg, throwable)
    }

    override fun verboseTagged4(tag: String?, msg: String?) {
        slave.verboseTagged4(tag, msg)
    }

    override fun infoTaggedCause3(tag: String?, msg: String?, throwable: Throwable?) {
        slave.infoTaggedCause3(tag, msg, throwable)
    }

    override fun infoTagged2(tag: String?, msg: String?) {
        slave.infoTagged2(tag, msg)
    }

    override fun warnTagged(tag: String?, msg: String?) {
        slave.warnTagged(tag, msg)
    }

    override fun verboseCause2(msg: String?, throwable: Throwable?) {
        slave.verboseCause2(msg, throwable)
    }

    override fun debugTaggedCause3(tag: String?, msg: String?, throwable: Throwable?) {
        slave.debugTaggedCause3(tag, msg, throwable)
    }

    override fun errorTaggedCause3(tag: String?, msg: String?, throwable: Throwable?) {
        slave.errorTaggedCause3(tag, msg, throwable)
    }

    override fun logTagged2(tag: String?, msg: String?) {
        slave.logTagged2(tag, msg)
    }

    override fun wtfMessage(msg: String?) {
        slave.wtfMessage(msg)
    }

    override fun wtfTagged2(tag: String?, msg: String?) {
        slave.wtfTagged2(tag, msg)
    }

    override fun debugMessage2(msg: String?) {
        slave.debugMessage2(msg)
    }

    override fun debugTagged3(tag: String?, msg: String?) {
        slave.debugTagged3(tag, msg)
    }

    override fun verboseMessage2(msg: String?) {
        slave.verboseMessage2(msg)
    }

    override fun warnTagged2(tag: String?, msg: String?) {
        slave.warnTagged2(tag, msg)
    }

    override fun errorMessage3(msg: String?) {
        slave.errorMessage3(msg)
    }

    override fun warnMessage4(msg: String?) {
        slave.warnMessage4(msg)
    }

    override fun infoMessage3(msg: String?) {
        slave.infoMessage3(msg)
    }

    override fun wtfMessage2(msg: String?) {
        slave.wtfMessage2(msg)
    }

    override fun verboseCause4(msg: String?, throwable: Throwable?) {
        slave.verboseCause4(msg, throwable)
    }

    override fun infoMessage4(msg: String?) {
        slave.infoMessage4(msg)
    }

    override fun errorCause4(msg: String?, throwable: Throwable?) {
        slave.errorCause4(msg, throwable)
    }

    override fun wtfTagged3(tag: String?, msg: String?) {
        slave.wtfTagged3(tag, msg)
    }

    override fun debugMessage3(msg: String?) {
        slave.debugMessage3(msg)
    }

    override fun infoTaggedCause4(tag: String?, msg: String?, throwable: Throwable?) {
        slave.infoTaggedCause4(tag, msg, throwable)
    }

    override fun warnCause2(msg: String?, throwable: Throwable?) {
        slave.warnCause2(msg, throwable)
    }

    override fun infoTagged3(tag: String?, msg: String?) {
        slave.infoTagged3(tag, msg)
    }

    override fun infoCause2(msg: String?, throwable: Throwable?) {
        slave.infoCause2(msg, throwable)
    }

    override fun wtfTagged4(tag: String?, msg: String?) {
        slave.wtfTagged4(tag, msg)
    }

    override fun wtfCause3(msg: String?, throwable: Throwable?) {
        slave.wtfCause3(msg, throwable)
    }

    override fun verboseTagged2(tag: String?, msg: String?) {
        slave.verboseTagged2(tag, msg)
    }

    override fun warnTagged3(tag: String?, msg: String?) {
        slave.warnTagged3(tag, msg)
    }

    override fun errorCause5(msg: String?, throwable: Throwable?) {
        slave.errorCause5(msg, throwable)
    }

    // The JVM initializes this nested object only on first access. So the DelegatingLogger and its
    // DefaultLogger are created lazily on the first getInstance call, and class initialization
    // ensures that creation happens once even when several threads race to it.
    private object SingletonHolder {
        /**
         * Relies on the constructor's default, so the global instance always delegates to a
         * DefaultLogger. Since slave is a private val, that target cannot be replaced afterwards.
         */
        val instance = DelegatingLogger()
    }

    companion object {
        /**
         * Gets the singleton DelegatingLogger object.
         *
         * @return The singleton DelegatingLogger object.
         */
        @JvmStatic
        fun getInstance(): DelegatingLogger {
            // Returns the same object on every call. @JvmStatic lets Java callers write
            // DelegatingLogger.getInstance() instead of going through Companion.
            return SingletonHolder.instance
        }
    }
}
