package vdr

/**
 * Receives each batch of raw GNSS measurements as text, one satellite per line:
 * "svid,constellation,cn0DbHz,pseudorangeRateMps".
 */
interface GnssMeasurementsCallback {
    /**
     * Called on the main thread by GnssLocationManager. The text is empty for an empty batch.
     */
    fun onGnssMeasurements(eventArgs: String?)
}
