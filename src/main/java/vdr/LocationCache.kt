/*
 * Acts as the single SensorEventListener for six sensor types and fans each event out to a
 * copy-on-write list of listeners. The first listener added registers every available sensor of
 * those types at game rate, and removing the last one unregisters them all. Each event's values
 * are copied once, stamped with wall-clock time and the sensor time in milliseconds, and sent to
 * each listener through every callback that belongs to that sensor type.
 */
package vdr

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.peltelin.driver.sdk.DriverApplication
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sensor hub of the VDR module: while anyone listens it takes the accelerometer, gyroscopes,
 * magnetometer, barometer and rotation vector from the system and hands each sample to the
 * listeners, with the local time and the sensor's own time stamp in ms.
 */
class LocationCache private constructor() : SensorEventListener {

    companion object {
        private val instance = LocationCache()

        @JvmStatic
        fun getInstance(): LocationCache = instance

        /**
         * A device that lacks one of these types simply skips it, because getDefaultSensor returns
         * null for it.
         */
        private val SENSOR_TYPES = intArrayOf(
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_GYROSCOPE_UNCALIBRATED,
            Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE, Sensor.TYPE_ROTATION_VECTOR
        )
    }

    /**
     * Each event reaches several of these methods with the same data, in different shapes.
     * Accelerometer events go to three methods, and pressure events to two without a sensor time
     * stamp. Every method must be implemented, even if it ignores the data.
     */
    interface SensorListener {
        fun onAccelerometer(acc: FloatArray?)
        fun onAccelerometerTime(acc: FloatArray, localTimeMills: Long)
        fun onAccelerometerTimestamp(acc: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onGyroscope(gyro: FloatArray?)
        fun onGyroscopeTime(gyro: FloatArray?, localTimeMills: Long)
        fun onGyroscopeUncalibrated(gyro: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onGyroscopeCalibrated(gyro: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onGyroscopeUncalibratedTime(gyro: FloatArray?, localTimeMills: Long)
        fun onBarometer(pres: FloatArray?)
        fun onPressure(pres: FloatArray?, localTimeMills: Long)
        fun onMagneticField(mag: FloatArray?)
        fun onMagneticFieldTime(mag: FloatArray?, localTimeMills: Long)
        fun onMagnetometer(mag: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onRotationVector(orientation: FloatArray?, localTimeMills: Long)
        fun onOrientation(x: Float, y: Float, z: Float, localTimeMills: Long, timeStamp: Long)
    }

    /**
     * Copy-on-write lets onSensorChanged iterate a snapshot while listeners are added or removed
     * on other threads.
     */
    private val listeners = CopyOnWriteArrayList<SensorListener>()

    fun addListener(listener: SensorListener) {
        // Sensors are registered only when the list goes from empty to one member. Later listeners
        // share that registration. If no SensorManager exists at that moment, nothing is
        // registered.
        if (listeners.addIfAbsent(listener) && listeners.size == 1) {
            sensorManager()?.let { manager ->
                for (type in SENSOR_TYPES) {
                    manager.getDefaultSensor(type)?.let {
                        manager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
                    }
                }
            }
        }
    }

    fun removeListener(listener: SensorListener) {
        // unregisterListener(this) drops all six sensor registrations at once.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            sensorManager()?.unregisterListener(this)
        }
    }

    private fun sensorManager(): SensorManager? =
        DriverApplication.getAppContext()?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    override fun onSensorChanged(event: SensorEvent) {
        // One copy per event is shared by every listener, so a listener that changes it changes
        // what later listeners see.
        val values = event.values.copyOf()
        val now = System.currentTimeMillis()
        // The event time stamp is in nanoseconds. Integer division gives milliseconds, for example
        // 12_345_678_901 ns becomes 12_345 ms.
        val stamp = event.timestamp / 1_000_000
        for (listener in listeners) {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    listener.onAccelerometer(values)
                    listener.onAccelerometerTime(values, now)
                    listener.onAccelerometerTimestamp(values, now, stamp)
                }
                Sensor.TYPE_GYROSCOPE -> {
                    listener.onGyroscope(values)
                    listener.onGyroscopeTime(values, now)
                    listener.onGyroscopeCalibrated(values, now, stamp)
                }
                Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {
                    // The array passes through whole. For the uncalibrated gyroscope it holds six
                    // values: three rates and three drift estimates.
                    listener.onGyroscopeUncalibrated(values, now, stamp)
                    listener.onGyroscopeUncalibratedTime(values, now)
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    listener.onMagneticField(values)
                    listener.onMagneticFieldTime(values, now)
                    listener.onMagnetometer(values, now, stamp)
                }
                Sensor.TYPE_PRESSURE -> {
                    listener.onBarometer(values)
                    listener.onPressure(values, now)
                }
                Sensor.TYPE_ROTATION_VECTOR -> {
                    listener.onRotationVector(values, now)
                    // The rotation vector becomes a 3x3 rotation matrix, then azimuth, pitch and
                    // roll in radians, then degrees. For example, 1.5708 rad becomes 90°.
                    val matrix = FloatArray(9)
                    val angles = FloatArray(3)
                    SensorManager.getRotationMatrixFromVector(matrix, values)
                    SensorManager.getOrientation(matrix, angles)
                    listener.onOrientation(
                        Math.toDegrees(angles[0].toDouble()).toFloat(),
                        Math.toDegrees(angles[1].toDouble()).toFloat(),
                        Math.toDegrees(angles[2].toDouble()).toFloat(), now, stamp
                    )
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored, and samples are forwarded whatever their accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
