package lv

/**
 * Gives the items of one picker column; it is handed the items of the column before it (null for
 * the first column).
 */
interface ListProvider<T> {
    /**
     * Called in column order; the list returned becomes the next provider's input.
     */
    fun provide(list: List<T>?): List<T>
}
