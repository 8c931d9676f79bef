/*
 * Orders two same-size entries stored at given offsets in byte arrays.
 */
package comparison

internal interface EntryComparator {
    fun compare(
        entrySize: Int,
        o1Array: ByteArray,
        o1Index: Int,
        o2Array: ByteArray,
        o2Index: Int
    ): Int
}
