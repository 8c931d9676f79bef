/*
 * Builds a new sensor listener on each call that sends every handled sample two ways. Timestamped
 * accelerometer, gyroscope and orientation values are posted to vdrThreadDispatcher() for the
 * native update calls. Those samples, plus pressure and magnetometer readings, are also recorded
 * at once on the calling thread through the shared SensorRecorder.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import vdr.LocationCache
import vdr.SensorRecorder

object SensorListenerProvider : () -> LocationCache.SensorListener {

    override fun invoke(): LocationCache.SensorListener =
        object : LocationCache.SensorListener {
            // This override and the other empty ones drop their samples; only the overrides with
            // bodies forward or record anything.
            override fun onAccelerometer(acc: FloatArray?) {

            }

            override fun onAccelerometerTime(acc: FloatArray, localTimeMills: Long) {

            }

            // acc must hold at least three values, or the indexing below throws after the native
            // update has already been posted.
            override fun onAccelerometerTimestamp(
                acc: FloatArray,
                localTimeMills: Long,
                timeStampMs: Long
            ) {
                // The native update runs later on the dispatcher, while the recording below runs
                // at once, so the two are not ordered with each other.
                vdrThreadDispatcher().post {
                    JniUtils.updateAcceleration(acc, localTimeMills, timeStampMs)
                }
                // The fourth argument is the recorder's sensor type code.
                SensorRecorder.instance.record(
                    acc[0],
                    acc[1],
                    acc[2],
                    0,
                    localTimeMills
                )
            }

            override fun onGyroscope(gyro: FloatArray?) {

            }

            override fun onGyroscopeTime(gyro: FloatArray?, localTimeMills: Long) {

            }

            // Calibrated and uncalibrated gyroscope samples reach the same native updateGyroscope
            // call; only the recorder code tells them apart, with 4 here and 1 below.
            override fun onGyroscopeUncalibrated(
                gyro: FloatArray,
                localTimeMills: Long,
                timeStampMs: Long
            ) {
                vdrThreadDispatcher().post {
                    JniUtils.updateGyroscope(gyro, localTimeMills, timeStampMs)
                }
                SensorRecorder.instance.record(
                    gyro[0],
                    gyro[1],
                    gyro[2],
                    4,
                    localTimeMills
                )
            }

            override fun onGyroscopeCalibrated(
                gyro: FloatArray,
                localTimeMills: Long,
                timeStampMs: Long
            ) {
                vdrThreadDispatcher().post {
                    JniUtils.updateGyroscope(gyro, localTimeMills, timeStampMs)
                }
                SensorRecorder.instance.record(
                    gyro[0],
                    gyro[1],
                    gyro[2],
                    1,
                    localTimeMills
                )
            }

            override fun onBarometer(pres: FloatArray?) {

            }

            override fun onMagneticField(mag: FloatArray?) {

            }

            // A null pressure array is skipped; otherwise only its first value is kept, and zeros
            // fill the other two recorder slots.
            override fun onPressure(pres: FloatArray?, localTimeMills: Long) {
                if (pres != null) {
                    SensorRecorder.instance.record(
                        pres[0],
                        0f,
                        0f,
                        2,
                        localTimeMills
                    )
                }
            }

            // Magnetometer samples are only recorded and never sent to native code, and
            // timeStampMs is dropped.
            override fun onMagnetometer(mag: FloatArray, localTimeMills: Long, timeStampMs: Long) {
                SensorRecorder.instance.record(
                    mag[0],
                    mag[1],
                    mag[2],
                    3,
                    localTimeMills
                )
            }

            override fun onMagneticFieldTime(mag: FloatArray?, localTimeMills: Long) {

            }

            override fun onGyroscopeUncalibratedTime(gyro: FloatArray?, localTimeMills: Long) {

            }

            override fun onRotationVector(orientation: FloatArray?, localTimeMills: Long) {

            }

            // timeStamp reaches neither the native update nor the recorder; both receive only
            // localTimeMills.
            override fun onOrientation(
                x: Float,
                y: Float,
                z: Float,
                localTimeMills: Long,
                timeStamp: Long
            ) {
                vdrThreadDispatcher().post {
                    JniUtils.updateOrientation(x, y, z, localTimeMills)
                }
                SensorRecorder.instance.record(
                    x,
                    y,
                    z,
                    5,
                    localTimeMills
                )
            }
        }
}
