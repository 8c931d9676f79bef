package ic

/**
 * The hybrid log, under the names its callers use.
 */
typealias Logger = FusionLog
/**
 * Aliases only; both names resolve to FusionLog.
 */
typealias LogUtil = FusionLog
