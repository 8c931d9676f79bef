package m60

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object JsonUtils {
    @JvmStatic
    val gson = Gson()

    @JvmStatic
    fun <T> fromJsonList(string: String?, type: Type): List<T> {
        // Empty input becomes null, which Gson reads as null: an empty list.
        val validJson = if (TextUtils.isEmpty(string)) null else string
        return try {
            Gson().fromJson<List<T>>(validJson, type) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure yields an empty list.
            ArrayList()
        }
    }

    // 元素多于 num 个时只输出前 num 个及总数
    @JvmStatic
    fun Set<String>.printMost(num: Int): String {
        // Example: five items with num 3 gives "top3=[a,b,c] ... 共5个".
        return if (size <= num) {
            gson.toJson(this)
        } else {
            "top$num=${gson.toJson(this.toList().subList(0, num))} ... 共${size}个"
        }
    }

    @JvmStatic
    fun <T> fromJsonMap(string: String?): HashMap<String, T> {
        val validJson = if (TextUtils.isEmpty(string)) null else string
        return try {
            Gson().fromJson(validJson, object : TypeToken<HashMap<String, Any>>() {}.type)
        } catch (e: Exception) {
            // Unlike fromJsonList, failures here are silently swallowed.
            HashMap()
        }
    }
}
