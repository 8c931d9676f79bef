package androidx.lifecycle

/**
 * Receives each new value as data changes; one abstract method, so a lambda can stand in.
 */
fun interface Observer<T> {
    /**
     * Called when the data is changed.
     * @param value  The new data
     */
    fun onChanged(value: T)
}
