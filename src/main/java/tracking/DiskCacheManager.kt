package tracking

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses cached config JSON into the given type.
 */
object DiskCacheManager {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, typeOfT: Type): T? = gson.fromJson<T>(json, typeOfT)
}
