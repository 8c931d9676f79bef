package db

/**
 * Switches for whether a page's reports are sent.
 */
interface ReportController : ExtraHolder {
    /**
     * These are three separate switches; nothing here ties their values together.
     */
    fun setAllowReporting(allowReporting: Boolean)
    fun setReport(report: Boolean)
    fun setReportingEnabled(report: Boolean)
}
