package db

/**
 * The answer to a script alert or confirm dialog.
 */
interface JsResult {
    /**
     * confirm answers the dialog as accepted, and cancel answers it as declined.
     */
    fun confirm()
    fun cancel()
}
