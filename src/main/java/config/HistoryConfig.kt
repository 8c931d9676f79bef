package config

import com.didichuxing.apollo.sdk.Apollo

/**
 * How much dialogue history the assistant fetches: "max_num" of the "ai_assistant_history"
 * toggle, 20 when absent.
 */
object HistoryConfig {
    private const val TOGGLE = "ai_assistant_history"

    /**
     * 20 is used when the toggle has no experiment, and is also passed as getParam's default.
     */
    @JvmStatic
    fun getMaxNum(): Int = Apollo.getToggle(TOGGLE).experiment?.getParam("max_num", DEFAULT_MAX_NUM) ?: DEFAULT_MAX_NUM

    private const val DEFAULT_MAX_NUM = 20
}
