package x60

import b70.WatermarkConfig
import com.didichuxing.apollo.sdk.Apollo

/**
 * Set-up of the watermark SDK: keeps the app's config, and starts the watermark when its switch
 * is on.
 */
object SdkInitializer {

    var config: WatermarkConfig? = null
        private set
    var started: Boolean = false
        private set

    @JvmStatic
    fun init(config: WatermarkConfig) {
        this.config = config
    }

    /** Starts only once the config is set and its Apollo switch allows it. */
    @JvmStatic
    fun startWatermark() {
        // Without init nothing starts, and started keeps its old value.
        val config = config ?: return
        // This is re-read on each call, so started turns false again once the switch is off.
        started = Apollo.getToggle(config.apolloKey()).allow()
    }
}
