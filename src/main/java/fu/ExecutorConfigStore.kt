/*
 * Produces an ExecutorConfig from one of three sources: an Apollo toggle experiment, the app's
 * SharedPreferences, or hard-coded defaults. saveToPrefs reads Apollo and writes the result into
 * preferences, so a later loadFromPrefs returns what Apollo last supplied. Both loaders catch any
 * exception and return defaultConfig, and the fallback values in each loader match those defaults.
 * Apollo parameter names are camelCase for most fields while the preference keys are snake_case,
 * so renaming a field means updating both key sets.
 */
package fu

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo
import reflect.ExecutorLog

/**
 * ExecutorService 配置存储
 * 从 Apollo 和 SharedPreferences 加载配置
 *
 */
object ExecutorConfigStore {
    /** SharedPreferences name, also the Apollo toggle name */
    const val SP_CONFIG_NAME = "the_one_executors_config"

    /** SharedPreferences keys */
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    /**
     * Apollo reads this value as "ioMaxSize", not under this key.
     */
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"

    /**
     * 从 SharedPreferences 读取配置
     */
    fun loadFromPrefs(context: Context): ExecutorConfig {
        // A read that throws, such as a key stored under a different type, falls back to
        // defaultConfig rather than failing.
        return try {
            val sp = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            // Arguments are positional, so their order must match the ExecutorConfig constructor
            // and the putX calls in saveToPrefs.
            val config = ExecutorConfig(
                sp.getInt(KEY_CPU_CORE_OPT, -1),
                sp.getInt(KEY_IO_MAX_SIZE, 128),
                sp.getInt(KEY_CPU_CACHE_SIZE, 128),
                sp.getLong(KEY_KEEP_ALIVE_TIME, 15_000L),
                sp.getBoolean(KEY_TRACE, false),
                sp.getInt(KEY_CPU_P, -1),
                sp.getInt(KEY_IO_P, -1),
                sp.getInt(KEY_STRATEGY, -1)
            )
            ExecutorLog.debug("readFromSp: $config")
            config
        } catch (e: Exception) {
            ExecutorLog.error("getConfigSP failed ${e.message}")
            defaultConfig()
        }
    }

    /**
     * 从 Apollo 加载配置
     */
    fun loadFromApollo(): ExecutorConfig {
        return try {
            val toggle = Apollo.getToggle(SP_CONFIG_NAME)
            // A disallowed toggle returns the defaults and does not consult preferences.
            if (!toggle.allow()) {
                return defaultConfig()
            }

            val experiment = toggle.experiment
            ExecutorConfig(
                experiment.getParam(KEY_CPU_CORE_OPT, -1),
                experiment.getParam("ioMaxSize", 128),
                experiment.getParam("cpuCacheSize", 128),
                experiment.getParam("keepAliveTime", 15_000L),
                experiment.getParam(KEY_TRACE, 0) != 0,
                experiment.getParam("cpuPriority", -1),
                experiment.getParam("ioPriority", -1),
                experiment.getParam(KEY_STRATEGY, -1)
            )
        } catch (e: Exception) {
            ExecutorLog.error("Apollo getConfig error: ${e.message}")
            defaultConfig()
        }
    }

    /**
     * 保存配置到 SharedPreferences
     */
    fun saveToPrefs(context: Context) {
        // Because this reads Apollo, a disallowed toggle or an Apollo error writes the defaults,
        // replacing any previously stored values.
        val config = loadFromApollo()
        ExecutorLog.debug("save to sp : $config")

        context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            .edit()
            .apply {
                putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
                putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
                putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
                putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
                putBoolean(KEY_TRACE, config.trace)
                putInt(KEY_CPU_P, config.cpuPriority)
                putInt(KEY_IO_P, config.ioPriority)
                putInt(KEY_STRATEGY, config.strategy)
                // apply() writes to disk asynchronously and does not report failure.
                apply()
            }
    }

    /**
     * 默认配置
     */
    fun defaultConfig() = ExecutorConfig(
        -1, 128, 128, 15_000L, false, -1, -1, -1
    )
}
