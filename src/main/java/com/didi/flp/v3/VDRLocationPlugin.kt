/*
 * Runs a native VDR/ESKF fusion engine as a location plugin and fans its fused fixes out to
 * registered listeners. start() queues native init and start on the VDR dispatcher, then registers
 * a native callback that sends each fix to locationOutPutStrategy, which filters it and notifies
 * four copy-on-write callback sets. isRunning gates start and stop and is set on the caller's
 * thread right after the native work is queued, so it can read true before the engine has started.
 * Callbacks may be added or removed at any time, including while a fix is being dispatched.
 */
package com.didi.flp.v3

import androidx.annotation.Keep

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isLocationCorrect
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

import logging.LocationLogger

import com.didichuxing.foundation.service.annotation.ServiceProvider

import vdr.location.EskfConfig

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(
    alias = "alias_didi_vdr",
    value = DLocationPlugin::class
)
@Keep
class VDRLocationPlugin : DLocationPlugin {

    companion object {
        /**
         * Returns the instance built when the companion object is initialized, so every caller of
         * this method shares the same listener sets and running flag.
         */
        fun getInstance(): VDRLocationPlugin {
            return vdrLocationPlugin
        }

        private val vdrLocationPlugin: VDRLocationPlugin = VDRLocationPlugin()
    }

    val isRunning: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }

    private val  mDLocationListenerList: CopyOnWriteArraySet<DLocationListener> by lazy {
      CopyOnWriteArraySet<DLocationListener>()
    }

    private val mSlopeStatusCallBackList: CopyOnWriteArraySet<SlopeStatusCallBack> by lazy {
        CopyOnWriteArraySet<SlopeStatusCallBack>()
    }

    private val mLowConfidenceStatusCallBackList: CopyOnWriteArraySet<LowConfidenceStatusCallBack> by lazy {
        CopyOnWriteArraySet<LowConfidenceStatusCallBack>()
    }

    private val mGnssCalResultCallBackList: CopyOnWriteArraySet<GnssCalResultCallBack> by lazy {
        CopyOnWriteArraySet<GnssCalResultCallBack>()
    }

    // Drops invalid fixes, then hands the location and its VDR/GNSS extras to all registered listeners.
    private fun locationOutPutStrategy(location: DLocation?) {

        // A null location passes both checks, because a null-safe comparison gives null, not true
        // or false; the loops below then skip it through the let and continue guards.
        if(location?.isNaNError()== true){
            LogHelper.log("[ESKF] --> DLocation isNaNError")
            LocationLogger.log("Nan", location)
            return
        }

        if (location?.isLocationCorrect() == false) {
            LogHelper.log("[ESKF] --> DLocation locCorrect")
            LocationLogger.log("Correct", location)
            return
        }

        for (callback in mDLocationListenerList) {
            location?.let { callback.onLocationChanged(it) }
        }

        for (callback in mSlopeStatusCallBackList) {
            val dLocationExtra =
                location?.getDLocationExtra(DLocationExtraVDRInfo::class.java) ?: continue
            // Only codes 0 and 1 are reported: a slopeStatus of 1 gives TUNNEL_IN, and any other
            // value such as 2 notifies nobody.
            when (dLocationExtra.slopeStatus) {
                0 -> {
                    callback.onSlopeStatus(SlopeStatusEnum.TUNNEL_OUT)
                }
                1 -> {
                    callback.onSlopeStatus(SlopeStatusEnum.TUNNEL_IN)
                }
                else -> {}
            }
        }

        for (callback in mLowConfidenceStatusCallBackList) {
            val dLocationExtra =
                location?.getDLocationExtra(DLocationExtraVDRInfo::class.java) ?: continue
            // The mapping runs opposite to the enum's declaration order: 0 gives HIGH and 1 gives
            // LOW, and other codes are ignored.
            when (dLocationExtra.lowConfidenceStatus) {
                0 -> {
                    callback.onLowConfidenceStatus(LowConfidenceStatusEnum.HIGH)
                }
                1 -> {
                    callback.onLowConfidenceStatus(LowConfidenceStatusEnum.LOW)
                }
                else -> {}
            }
        }

        for (callback in mGnssCalResultCallBackList) {
            // The extra is looked up by the class's full name and safely cast, so a missing entry
            // or a value of another type skips this callback.
            val dLocationExtra = location?.dLocationExtraMap?.get(
                DLocationExtraGNSSCalInfo::class.java.name
            ) as? DLocationExtraGNSSCalInfo ?: continue
            callback.onGnssCalResult(dLocationExtra)
        }
    }

    override fun destroy() {
        super.destroy()
        // Clearing the flag lets a later start() queue native init again. No stopVDR is queued
        // here, unlike in stop().
        isRunning.set(false)
    }

    override fun getServiceProvider(): ServiceProvider? {
        return super.getServiceProvider()
    }

    override fun reStart() {
        // stop() clears isRunning before it returns, so the start() that follows is never skipped
        // by its running check.
        stop()
        start()
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackList.remove(gnssCalResultCallBack)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    /**
     * A set ignores duplicates, so registering the same callback twice still means one
     * notification per fix.
     */
    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackList.add(gnssCalResultCallBack)
    }

    /**
     * The base class is told as well, but locationOutPutStrategy only iterates the local set.
     */
    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    override fun start() {
        if (isRunning.get()) {
            return
        }
        // Everything in this block runs later on the dispatcher; start() returns without waiting
        // for it.
        vdrThreadDispatcher().execute {
            val isUseGnss = ApolloProxy.getInstance().config.isUseGnss
            val fusionVersion = ApolloProxy.getInstance().config.fusionVersion
            val is84 = ApolloProxy.getInstance().config.is84
            LogHelper.log(
                "ESKF start isMinSystem="
                        + EskfConfig.isNeedUseEskfMinSystem
                        + ", IS_DEBUG=false"
                        + ", isUseGnss=" + isUseGnss
                        + ", fusionVersion=" + fusionVersion
                        + ", is84=" + is84
            )

            // The Gnss, fusion-version and is84 flags come from the remote config read just above,
            // so a config change takes effect at the next start.
            JniUtils.initWrapper(
                -2,
                false,
                EskfConfig.isNeedUseEskfMinSystem,
                isUseGnss,
                fusionVersion,
                is84
            )
            JniUtils.startVDR()
            // An empty path means no ephemeris file has been recorded as loaded, and the native
            // engine is not given one.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }

            // The listener is registered after startVDR, and every fused fix from native code then
            // goes through the filtering and fan-out above.
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) {
            return
        }

        // Native stop is queued in the same way as start, and isRunning is cleared without waiting
        // for it.
        vdrThreadDispatcher().execute {
            LogHelper.log("ESKF stop")
            JniUtils.stopVDR()
        }

        isRunning.set(false)
    }

    /**
     * Receives a tunnel transition derived from the VDR extra's slope code.
     */
    interface SlopeStatusCallBack {
        fun onSlopeStatus(slopeStatus: SlopeStatusEnum)
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT,
        TUNNEL_IN,
    }

    /**
     * Receives a confidence level derived from the VDR extra's lowConfidenceStatus code.
     */
    interface LowConfidenceStatusCallBack {
        fun onLowConfidenceStatus(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    enum class LowConfidenceStatusEnum {
        LOW,
        HIGH,
    }

    /**
     * Called only for fixes that carry a GNSS calibration extra.
     */
    interface GnssCalResultCallBack {
        fun onGnssCalResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }
}
