package yg

/**
 * What a caller asks of reverse geocoding: who calls, the product, and the located place.
 */
class ReverseGeoInput(
    val productId: String?,
    val accKey: String?,
    val callerId: String?,
    val location: Location?,
) {
    /** A location fix; coordType 4 is WGS-84, others GCJ-02. */
    class Location(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float,
        val provider: String?,
        val coordType: Int,
    )
}
