package config

import com.didichuxing.apollo.sdk.Apollo

/**
 * Switches of the loaded-class report, from the "jvmti_coverage" toggle: whether it runs at all
 * and the installs (see installedIds) it must skip, as a comma-separated "blocked" parameter.
 */
object Settings {
    private const val TOGGLE = "jvmti_coverage"

    @JvmStatic
    fun isEnabled(): Boolean = Apollo.getToggle(TOGGLE).allow()

    @JvmStatic
    fun blockedInstallIds(): Set<String> {
        val blocked = Apollo.getToggle(TOGGLE).getExperiment()?.getParam("blocked", "") ?: ""
        // Blank entries are dropped: " a, ,b " gives {"a", "b"}, and a missing parameter gives an
        // empty set.
        return blocked.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    }
}
