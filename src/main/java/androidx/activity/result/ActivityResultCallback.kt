package androidx.activity.result

/**
 * A callback to be called when the activity result is available
 */
fun interface ActivityResultCallback<O> {
    /**
     * Called when the activity result is available
     */
    fun onActivityResult(result: O)
}
