package logging

/**
 * The hybrid log, under this package's name.
 */
typealias Logger = ic.FusionLog
