/*
 * Reads one remote switch group for a JSON list of download models and a tracking flag.
 * loadDownloadModels passes the bundled default JSON as the fallback and parses the text with
 * parseList. parseList returns an empty list for empty, null-parsed or malformed text instead of
 * throwing.
 */
package daltelix

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import app.tracking.ApolloSwitches
import tracking.DiskCacheManager
import tracking.TrackLogger
import java.lang.reflect.Type

object DalteLixConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_RES_LIST = "resList"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    fun loadDownloadModels(): List<DownloadModel> {
        val defaultJson = ResListDefaults.defaultResList()
        val downloadConfig = ApolloSwitches.getParamOrDefault(
            SPEECH_RES_CONFIG,
            KEY_RES_LIST,
            defaultJson
        )
        // The anonymous TypeToken subclass keeps the generic List element type at runtime, so the
        // parser can build DownloadModel items.
        val typeOfT: Type = object : TypeToken<List<DownloadModel?>?>() {}.type
        val list = downloadConfig.parseList<DownloadModel>(typeOfT)
        TrackLogger.info("download res list:$list")
        return list
    }

    fun hasResConfig(): Boolean {
        return ApolloSwitches.hasKey(SPEECH_RES_CONFIG)
    }

    private fun <T> String.parseList(typeOfT: Type): MutableList<T> {
        if (TextUtils.isEmpty(this)) {
            return ArrayList<T>()
        }
        return try {
            DiskCacheManager.fromJson<MutableList<T>>(this, typeOfT) ?: ArrayList<T>()
        } catch (t: Throwable) {
            TrackLogger.error("config json error:${Log.getStackTraceString(t)}")
            ArrayList<T>()
        }
    }

    fun isTrackEnabled(): Boolean {
        val param = ApolloSwitches.getParamOrDefault(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1)
        // Only a value of exactly 1 enables tracking, so the default of 1 leaves it on.
        return param.toInt() == 1
    }
}
