/*
 * Forwards the extra property and each of the three reporting setters unchanged to the wrapped
 * ReportController, adding no state or logic of its own.
 */
package db

class DelegatingReportController(private val delegate: ReportController) : ReportController {

    override val extra: Any?
        get() = delegate.extra

    override fun setAllowReporting(allowReporting: Boolean) {
        delegate.setAllowReporting(allowReporting)
    }

    override fun setReport(report: Boolean) {
        delegate.setReport(report)
    }

    override fun setReportingEnabled(report: Boolean) {
        delegate.setReportingEnabled(report)
    }
}
