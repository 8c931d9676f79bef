package db

/**
 * The answer to a script prompt dialog: confirmed with the text entered, or cancelled.
 */
interface NaviConfig {
    /**
     * result is the text entered into the prompt and may be null.
     */
    fun confirm(result: String?)
    fun cancel()
}
