/*
 * Maps each level of the Logger interface onto the matching log method inherited from SlaveLogger,
 * and every override passes exactly three arguments: tag, message and throwable. Each level has
 * three overloads that differ only in which of those three the caller supplies. The message-only
 * and message-plus-throwable forms fill in DEFAULT_LOG_TAG, and the forms without a throwable pass
 * null for it. The class keeps no fields of its own, so its calls need no particular order.
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * 项目日志, 未传 tag 的方法统一使用 [DEFAULT_LOG_TAG]
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultLogger : SlaveLogger(), Logger {
    /**
     * With only a message, the tag becomes DEFAULT_LOG_TAG and the throwable null, so v("x")
     * reaches logVerbose as ("default", "x", null).
     */
    override fun v(msg: String?) {
        super.logVerbose(DEFAULT_LOG_TAG, msg, null)
    }

    /**
     * Because v(String?, Throwable?) and v(String?, String?) both accept a null second argument, a
     * call such as v("x", null) is ambiguous in Kotlin and will not compile; the argument must be
     * typed, for example null as Throwable?.
     */
    override fun v(msg: String?, e: Throwable?) {
        super.logVerbose(DEFAULT_LOG_TAG, msg, e)
    }

    /**
     * A null tag is passed through as null rather than replaced by DEFAULT_LOG_TAG. No overload
     * takes a tag, a message and a throwable together, so a custom tag cannot carry an exception
     * through this class.
     */
    override fun v(tag: String?, msg: String?) {
        super.logVerbose(tag, msg, null)
    }

    override fun d(msg: String?) {
        super.logDebug(DEFAULT_LOG_TAG, msg, null)
    }

    override fun d(msg: String?, e: Throwable?) {
        super.logDebug(DEFAULT_LOG_TAG, msg, e)
    }

    override fun d(tag: String?, msg: String?) {
        super.logDebug(tag, msg, null)
    }

    override fun i(msg: String?) {
        super.logInfo(DEFAULT_LOG_TAG, msg, null)
    }

    override fun i(msg: String?, e: Throwable?) {
        super.logInfo(DEFAULT_LOG_TAG, msg, e)
    }

    override fun i(tag: String?, msg: String?) {
        super.logInfo(tag, msg, null)
    }

    override fun w(msg: String?) {
        super.logWarn(DEFAULT_LOG_TAG, msg, null)
    }

    override fun w(msg: String?, e: Throwable?) {
        super.logWarn(DEFAULT_LOG_TAG, msg, e)
    }

    override fun w(tag: String?, msg: String?) {
        super.logWarn(tag, msg, null)
    }

    override fun e(msg: String?) {
        super.logError(DEFAULT_LOG_TAG, msg, null)
    }

    override fun e(msg: String?, e: Throwable?) {
        super.logError(DEFAULT_LOG_TAG, msg, e)
    }

    override fun e(tag: String?, msg: String?) {
        super.logError(tag, msg, null)
    }

    /**
     * wtf has its own logWtf target rather than reusing logError, so the severity it ends up at is
     * decided in SlaveLogger, not here.
     */
    override fun wtf(msg: String?) {
        super.logWtf(DEFAULT_LOG_TAG, msg, null)
    }

    override fun wtf(msg: String?, e: Throwable?) {
        super.logWtf(DEFAULT_LOG_TAG, msg, e)
    }

    override fun wtf(tag: String?, msg: String?) {
        super.logWtf(tag, msg, null)
    }

    /**
     * fatal and every level after it mirror the three verbose overloads exactly; only the
     * SlaveLogger method they call changes.
     */
    override fun fatal(msg: String?) {
        super.logFatal(DEFAULT_LOG_TAG, msg, null)
    }

    override fun fatal(msg: String?, e: Throwable?) {
        super.logFatal(DEFAULT_LOG_TAG, msg, e)
    }

    override fun fatal(tag: String?, msg: String?) {
        super.logFatal(tag, msg, null)
    }

    override fun trace(msg: String?) {
        super.logTrace(DEFAULT_LOG_TAG, msg, null)
    }

    override fun trace(msg: String?, e: Throwable?) {
        super.logTrace(DEFAULT_LOG_TAG, msg, e)
    }

    override fun trace(tag: String?, msg: String?) {
        super.logTrace(tag, msg, null)
    }

    override fun notice(msg: String?) {
        super.logNotice(DEFAULT_LOG_TAG, msg, null)
    }

    override fun notice(msg: String?, e: Throwable?) {
        super.logNotice(DEFAULT_LOG_TAG, msg, e)
    }

    override fun notice(tag: String?, msg: String?) {
        super.logNotice(tag, msg, null)
    }

    override fun critical(msg: String?) {
        super.logCritical(DEFAULT_LOG_TAG, msg, null)
    }

    override fun critical(msg: String?, e: Throwable?) {
        super.logCritical(DEFAULT_LOG_TAG, msg, e)
    }

    override fun critical(tag: String?, msg: String?) {
        super.logCritical(tag, msg, null)
    }

    override fun alert(msg: String?) {
        super.logAlert(DEFAULT_LOG_TAG, msg, null)
    }

    override fun alert(msg: String?, e: Throwable?) {
        super.logAlert(DEFAULT_LOG_TAG, msg, e)
    }

    override fun alert(tag: String?, msg: String?) {
        super.logAlert(tag, msg, null)
    }

    override fun emergency(msg: String?) {
        super.logEmergency(DEFAULT_LOG_TAG, msg, null)
    }

    override fun emergency(msg: String?, e: Throwable?) {
        super.logEmergency(DEFAULT_LOG_TAG, msg, e)
    }

    override fun emergency(tag: String?, msg: String?) {
        super.logEmergency(tag, msg, null)
    }

    /**
     * severe, config, fine, finer and finest share level names with java.util.logging, yet each
     * still goes to its own SlaveLogger method under the same tag rules.
     */
    override fun severe(msg: String?) {
        super.logSevere(DEFAULT_LOG_TAG, msg, null)
    }

    override fun severe(msg: String?, e: Throwable?) {
        super.logSevere(DEFAULT_LOG_TAG, msg, e)
    }

    override fun severe(tag: String?, msg: String?) {
        super.logSevere(tag, msg, null)
    }

    override fun config(msg: String?) {
        super.logConfig(DEFAULT_LOG_TAG, msg, null)
    }

    override fun config(msg: String?, e: Throwable?) {
        super.logConfig(DEFAULT_LOG_TAG, msg, e)
    }

    override fun config(tag: String?, msg: String?) {
        super.logConfig(tag, msg, null)
    }

    override fun fine(msg: String?) {
        super.logFine(DEFAULT_LOG_TAG, msg, null)
    }

    override fun fine(msg: String?, e: Throwable?) {
        super.logFine(DEFAULT_LOG_TAG, msg, e)
    }

    override fun fine(tag: String?, msg: String?) {
        super.logFine(tag, msg, null)
    }

    override fun finer(msg: String?) {
        super.logFiner(DEFAULT_LOG_TAG, msg, null)
    }

    override fun finer(msg: String?, e: Throwable?) {
        super.logFiner(DEFAULT_LOG_TAG, msg, e)
    }

    override fun finer(tag: String?, msg: String?) {
        super.logFiner(tag, msg, null)
    }

    override fun finest(msg: String?) {
        super.logFinest(DEFAULT_LOG_TAG, msg, null)
    }

    override fun finest(msg: String?, e: Throwable?) {
        super.logFinest(DEFAULT_LOG_TAG, msg, e)
    }

    override fun finest(tag: String?, msg: String?) {
        super.logFinest(tag, msg, null)
    }

    /**
     * audit is the last level and keeps the same three-way mapping; its message and throwable
     * reach logAudit unchanged, with no filtering or formatting done here.
     */
    override fun audit(msg: String?) {
        super.logAudit(DEFAULT_LOG_TAG, msg, null)
    }

    override fun audit(msg: String?, e: Throwable?) {
        super.logAudit(DEFAULT_LOG_TAG, msg, e)
    }

    override fun audit(tag: String?, msg: String?) {
        super.logAudit(tag, msg, null)
    }
}
