package mc

import app.tracking.ApolloSwitches

/**
 * String parameters of the remote config switches; the default when the switch or key is absent.
 */
object RemoteConfig {
    @JvmStatic
    fun getString(switchName: String, key: String, defaultValue: String): String =
        ApolloSwitches.getParamOrDefault(switchName, key, defaultValue)
}

/**
 * Another name for RemoteConfig; both refer to the same object.
 */
typealias ConfigStore = RemoteConfig
