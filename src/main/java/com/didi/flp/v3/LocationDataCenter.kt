/*
 * Routes navigation inputs (order ids and stages, route ids, sensor bytes, GPS and Wi-Fi fixes, a
 * stop flag and the device model) into JniUtils native calls. Each public entry point wraps its
 * arguments in a small Runnable and posts it through vdrThreadDispatcher(), so the native call
 * runs there rather than on the caller's thread. Route ids and sensor bytes are also sent straight
 * to GnssLocationManager. Config switches decide whether the GNSS listener is registered, whether
 * GPS coordinates are converted and whether Wi-Fi fixes are forwarded. Lazily created listeners
 * are attached to LocationCache or VdrSensorManager through paired register and unregister calls.
 */
package com.didi.flp.v3

import android.location.Location
import android.os.Build
import android.os.SystemClock

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FlpLog
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

import geo.CoordinateConverter

import device.DeviceInfo

import vdr.GnssLocationManager
import vdr.LocationCache

object LocationDataCenter {

    /**
     * Acts only while isOpenGnss is on. Removal reads the same switch again when it is called, so
     * registration and removal each depend on the switch at their own call time.
     */
    fun addGnssMeasurementsListener() {
        if (ApolloProxy.getConfig().getSwitches().isOpenGnss) {
            GnssLocationManager.getInstance().addGnssListener(gnssMeasurementsListener)
            LogHelper.log("addGnssMeasurementsListener")
        }
    }

    fun removeGnssMeasurementsListener() {
        if (ApolloProxy.getConfig().getSwitches().isOpenGnss) {
            GnssLocationManager.getInstance().removeGnssListener(gnssMeasurementsListener)
            LogHelper.log("removeGnssMeasurementsListener")
        }
    }

    fun setOrderId(orderStartFlag: Int, orderId: String) {
        vdrThreadDispatcher().post(SetOrderIdTask(orderStartFlag, orderId))
    }

    fun setOrderStage(orderStage: Int) {
        vdrThreadDispatcher().post(SetOrderStageTask(orderStage))
    }

    fun updateRouteIds(allRouteID: LongArray?, currentRouteID: Long) {
        vdrThreadDispatcher().post(UpdateRouteIdsTask(allRouteID, currentRouteID))
        // GnssLocationManager gets the route ids with an empty payload. updateSensorData sends
        // data with an empty id array and -1 as the current route, so each call carries one kind
        // of update.
        GnssLocationManager.getInstance().sendData(ByteArray(0), allRouteID, currentRouteID)
    }

    fun updateSensorData(data: ByteArray) {
        vdrThreadDispatcher().post(UpdateDataTask(data))
        GnssLocationManager.getInstance().sendData(data, LongArray(0), -1L)
    }

    /**
     * When is84 is off, the caller's Location is changed in place: converted[0] becomes the
     * longitude and converted[1] the latitude. Altitude is passed to the converter but never
     * written back. The same object is changed again later by UpdateGpsLocationTask.
     */
    fun updateGpsLocation(location: Location) {
        if (!ApolloProxy.getConfig().getSwitches().is84) {
            val converted = CoordinateConverter.convert(
                location.longitude,
                location.latitude,
                location.altitude
            )
            location.longitude = converted[0]
            location.latitude = converted[1]
        }
        vdrThreadDispatcher().post(UpdateGpsLocationTask(location))
    }

    fun updateWifiLocation(didiWifiLocation: DidiWifiLocation) {
        // If this switch is off, the Wi-Fi fix is logged and dropped, and nothing is posted.
        if (!ApolloProxy.isOpenWifiLocationNav()) {
            FlpLog.log("[FLP] --> isOpenWifiLocationNav:false")
            return
        }
        vdrThreadDispatcher().post(UpdateWifiLocationTask(didiWifiLocation))
    }

    fun setNaviStop(flag: Int) {
        vdrThreadDispatcher().post(SetNaviStopTask(flag))
    }

    fun reportDeviceModel() {
        vdrThreadDispatcher().post(SetDeviceModelTask())
    }

    // ----------------------------------- Gnss -----------------------------------

    private val gnssMeasurementsListener by lazy {
        GnssMeasurementsListenerProvider()
    }

    // ----------------------------------- VDR -----------------------------------

    private val mVDRSensorListener by lazy {
        SensorListenerProvider()
    }

    private val mVDRSensorListenerV3 by lazy {
        SensorListenerProvider()
    }

    /**
     * Any Throwable from addListener is caught and turned into false, so callers only see a
     * success flag.
     */
    fun registerVdrListener(): Boolean {
        return try {
            LocationCache.getInstance().addListener(mVDRSensorListener)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun unregisterVdrListener() {
        LocationCache.getInstance().removeListener(mVDRSensorListener)
    }

    /**
     * Same pattern as registerVdrListener, but for the separate V3 listener on VdrSensorManager.
     */
    fun registerVdrV3Listener(): Boolean {
        return try {
            VdrSensorManager.getInstance()
                .addListener(mVDRSensorListenerV3)
            true
        } catch (e: Throwable) {
            false
        }
    }

    fun unregisterVdrV3Listener() {
        VdrSensorManager.getInstance().removeListener(mVDRSensorListenerV3)
    }

    private class SetOrderIdTask(
        private val orderStartFlag: Int,
        private val orderId: String
    ) : Runnable {
        override fun run() {
            JniUtils.setOrderId(orderStartFlag, orderId)
        }
    }

    private class SetOrderStageTask(private val orderStage: Int) : Runnable {
        override fun run() {
            JniUtils.setOrderStage(orderStage)
        }
    }

    private class UpdateRouteIdsTask(
        private val allRouteID: LongArray?,
        private val currentRouteID: Long
    ) : Runnable {
        override fun run() {
            JniUtils.updateRouteIds(allRouteID, currentRouteID)
        }
    }

    /**
     * Only the payload length reaches the native call. A null array counts as length 0.
     */
    private class UpdateDataTask(val data: ByteArray?) : Runnable {
        override fun run() {
            JniUtils.updateSensorData(data?.size ?: 0)
        }
    }

    private class UpdateGpsLocationTask(private val location: Location) : Runnable {
        override fun run() {
            var time = location.time
            val version = Build.VERSION.SDK_INT
            // Shift the wall clock by the fix's age; fall back to the plain wall clock
            // when the elapsed-realtime stamp is invalid or more than an hour off.
            val timeDiff = location.elapsedRealtimeNanos / 1000000 - SystemClock.elapsedRealtime()
            // Example: a fix stamped at 10,000 ms elapsed and read at 10,250 ms elapsed gives a
            // timeDiff of -250, so time becomes the current wall clock minus 250 ms.
            if (location.elapsedRealtimeNanos < 0 || Math.abs(timeDiff) > 3600000) {
                time = System.currentTimeMillis()
            } else {
                time = System.currentTimeMillis() + timeDiff
            }
            location.time = time
            // The flag is true only on Android O (API 26) or newer.
            JniUtils.updateGps(location, version >= Build.VERSION_CODES.O)
            FlpLog.logUpdate(
                "[updateGpsToJNI] => $time,${location.time},${location.longitude},${location.latitude},${location.altitude},${location.accuracy},${location.bearing},${location.speed},${location.provider},${location.extras?.getInt("didi_fix_satellite_num")}"
            )
        }
    }

    private class UpdateWifiLocationTask(private val didiWifiLocation: DidiWifiLocation) : Runnable {
        override fun run() {
            JniUtils.updateWifiLocation(didiWifiLocation)
        }
    }

    private class SetNaviStopTask(val flag: Int) : Runnable {
        override fun run() {
            JniUtils.setNaviStop(flag)
        }
    }

    private class SetDeviceModelTask : Runnable {
        override fun run() {
            // A null model is sent as an empty string.
            JniUtils.setDeviceModel(DeviceInfo.getModel() ?: "")
        }
    }
}
