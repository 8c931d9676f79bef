/*
 * Room type converters that store string lists, maps and IpRecord lists as JSON text in one column
 * and rebuild them on read. Each writer serializes with a new Gson and writes an empty string for
 * a null value; each reader parses through JsonUtils and returns an empty collection when the
 * column is null.
 */
package dns.data

import androidx.room.TypeConverter
import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import m60.JsonUtils

class DnsConverters {

    /**
     * Kept in a companion object with JvmStatic so Room can call the converters as static methods
     * without an instance.
     */
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromStringList(list: List<String>?): String {
            return list?.let { Gson().toJson(it) } ?: ""
        }

        @TypeConverter
        @JvmStatic
        fun toStringList(string: String?): List<String> {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so the
            // JSON is parsed as List<String>.
            return string?.let { JsonUtils.fromJsonList<String>(it, object : TypeToken<List<String>>() {}.type) }
                    ?: ArrayList()
        }

        @TypeConverter
        @JvmStatic
        fun fromMap(map: Map<String, Any?>?): String {
            return map?.let { Gson().toJson(it) } ?: ""
        }

        @TypeConverter
        @JvmStatic
        fun toMap(string: String?): HashMap<String, Any> {
            return string?.let { JsonUtils.fromJsonMap(it) } ?: HashMap()
        }

        @TypeConverter
        @JvmStatic
        fun fromIpRecordList(list: List<IpRecord>?): String {
            return list?.let { Gson().toJson(it) } ?: ""
        }

        @TypeConverter
        @JvmStatic
        fun toIpRecordList(string: String?): List<IpRecord> {
            return string?.let { JsonUtils.fromJsonList<IpRecord>(it, object : TypeToken<List<IpRecord>>() {}.type) }
                    ?: ArrayList()
        }
    }
}
