/*
 * Stores per-url download progress in a private SharedPreferences file, as a JSON object from part
 * index to byte offset. Every method locks the single instance, so the read-modify-write in
 * updateProgress is not interleaved with other calls on it.
 */
package db

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the resume offsets of ranged downloads, per url: part index to bytes already written in
 * that part.
 */
class DownloadDBManager private constructor() {

    companion object {
        private const val PREFS = "download_progress"
        private val INSTANCE = DownloadDBManager()

        @JvmStatic
        fun getInstance(): DownloadDBManager = INSTANCE
    }

    /**
     * Empty when nothing was saved for url.
     */
    @Synchronized
    fun getProgress(context: Context, url: String?): MutableMap<Int, Int> {
        val progress = HashMap<Int, Int>()
        val saved = prefs(context).getString(url, null) ?: return progress
        try {
            val json = JSONObject(saved)
            for (key in json.keys()) {
                // A saved value of {"0":4096,"2":100} gives the map {0=4096, 2=100}.
                progress[key.toInt()] = json.getInt(key)
            }
        } catch (e: JSONException) {
            // Unreadable JSON or a non-numeric key discards every entry, so the caller gets an
            // empty map, as if nothing were saved.
            progress.clear()
        } catch (e: NumberFormatException) {
            progress.clear()
        }
        return progress
    }

    @Synchronized
    fun saveProgress(context: Context, url: String?, progress: Map<Int, Int>) {
        val json = JSONObject()
        for ((part, offset) in progress) {
            json.put(part.toString(), offset)
        }
        // commit writes synchronously, so the progress is on disk before the method returns.
        prefs(context).edit().putString(url, json.toString()).commit()
    }

    /**
     * Sets one part's offset in the saved progress of url.
     */
    @Synchronized
    fun updateProgress(context: Context, url: String?, part: Int, offset: Int) {
        // The nested calls take the same lock again, which @Synchronized allows.
        val progress = getProgress(context, url)
        progress[part] = offset
        saveProgress(context, url, progress)
    }

    @Synchronized
    fun deleteProgress(context: Context, url: String?) {
        prefs(context).edit().remove(url).commit()
    }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
