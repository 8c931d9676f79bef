package rangeutil

/**
 * Lower bounds for configured values: a value under the minimum reads as the minimum.
 */
object Ranges {

    @JvmStatic
    fun clamp(min: Int, value: Int): Int = if (value < min) min else value

    @JvmStatic
    fun clamp(min: Double, value: Double): Double = if (value < min) min else value
}
