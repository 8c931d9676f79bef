// Stand-in for the vendor location SDK's plain fix used by the location plugins.
package com.didichuxing.bigdata.dp.locsdk.common

open class DLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Float = 0f,
    var bearing: Float = 0f,
    var speed: Float = 0f
) {

    /** The fix's extras (DLocationExtra) by their class name. */
    var dLocationExtraMap: MutableMap<String, DLocationExtra>? = null

    /** The extra of that class, or null when the fix has none. */
    fun <T : DLocationExtra> getDLocationExtra(type: Class<T>): T? =
        dLocationExtraMap?.get(type.name)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }

    fun putDLocationExtra(extra: DLocationExtra) {
        val map = dLocationExtraMap ?: HashMap<String, DLocationExtra>().also { dLocationExtraMap = it }
        map[extra.javaClass.name] = extra
    }
}
