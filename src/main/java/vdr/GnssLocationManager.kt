/*
 * Keeps one process-wide list of listeners and registers one system GNSS callback on the main
 * looper. It registers when the list gains its first member and unregisters once the list is
 * empty. Each add or remove that changes the list calls updateRegistration, which compares the
 * list with the registered flag. Each measurement event is turned into text, one satellite per
 * line, and passed to every current listener.
 */
package vdr

import android.annotation.SuppressLint
import android.content.Context
import android.location.GnssMeasurementsEvent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.peltelin.driver.sdk.DriverApplication
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Raw GNSS measurements for the VDR engine: registers with the system while anyone listens and
 * hands each batch on as text.
 */
class GnssLocationManager private constructor() {

    companion object {
        private val instance = GnssLocationManager()

        @JvmStatic
        fun getInstance(): GnssLocationManager = instance
    }

    private val listeners = CopyOnWriteArrayList<GnssMeasurementsCallback>()
    private var registered = false

    /**
     * Every measurement in the batch becomes one comma-separated line. A batch with no
     * measurements gives an empty string.
     */
    private val systemCallback = object : GnssMeasurementsEvent.Callback() {
        override fun onGnssMeasurementsReceived(event: GnssMeasurementsEvent) {
            dispatch(event.measurements.joinToString("\n") {
                "${it.svid},${it.constellationType},${it.cn0DbHz},${it.pseudorangeRateMetersPerSecond}"
            })
        }
    }

    fun addGnssListener(listener: GnssMeasurementsCallback) {
        // addIfAbsent ignores a duplicate, so adding a listener twice still delivers each batch to
        // it once.
        if (listeners.addIfAbsent(listener)) {
            updateRegistration()
        }
    }

    fun removeGnssListener(listener: GnssMeasurementsCallback) {
        if (listeners.remove(listener)) {
            updateRegistration()
        }
    }

    private fun dispatch(measurements: String?) {
        for (listener in listeners) {
            listener.onGnssMeasurements(measurements)
        }
    }

    /** Sensor bytes and route ids for the GNSS side; nothing here reads them. */
    fun sendData(data: ByteArray, routeIds: LongArray?, currentRouteId: Long) {
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    private fun updateRegistration() {
        // Without an app context or a LocationManager nothing changes. The next add or remove
        // tries again.
        val manager = DriverApplication.getAppContext()
            ?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        try {
            if (listeners.isNotEmpty() && !registered) {
                // The flag takes the system's answer, so a refused registration leaves it false
                // and a later list change retries.
                registered = manager.registerGnssMeasurementsCallback(systemCallback, Handler(Looper.getMainLooper()))
            } else if (listeners.isEmpty() && registered) {
                manager.unregisterGnssMeasurementsCallback(systemCallback)
                registered = false
            }
        } catch (e: SecurityException) {
            registered = false
        }
    }
}
