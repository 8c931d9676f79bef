package w80

import com.didi.sdk.business.api.ThemeConfig

/**
 * Tells the app's look apart: style one is the plain look, used while the themed (brand) look is
 * off.
 */
object StyleChecker {
    /**
     * JvmStatic lets Java call StyleChecker.isStyleOne() without going through INSTANCE.
     */
    @JvmStatic
    fun isStyleOne(): Boolean = !ThemeConfig.getInstance().isEnabled
}
