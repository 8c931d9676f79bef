/*
 * Stand-in for the vendor speech-resource SDK's downloader. A requested type is fetched from the
 * url the app's resource list (DalteLixConfig.loadDownloadModels) gives for it (none listed means
 * nothing can be fetched) into the store's path for it, one download at a time on a worker thread;
 * a type already queued is not queued twice.
 */
package com.didi.speech.res.download

import android.content.Context
import com.didi.speech.res.store.SpeechResSP
import daltelix.DalteLixConfig
import tracking.Tracker
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SpeechResDownloadManager private constructor() {

    companion object {
        val instance: SpeechResDownloadManager by lazy { SpeechResDownloadManager() }
    }

    private var executor: ExecutorService? = null
    private val pending = Collections.synchronizedSet(HashSet<String>())

    fun attach(context: Context) {
    }

    fun start() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
    }

    fun download(resType: String) {
        val worker = executor ?: return
        if (!pending.add(resType)) {
            return
        }
        worker.execute {
            try {
                fetch(resType)
            } finally {
                pending.remove(resType)
            }
        }
    }

    private fun fetch(resType: String) {
        val url = DalteLixConfig.loadDownloadModels().firstOrNull { it.type == resType }?.url ?: run {
            Tracker.log("$resType: no download url")
            return
        }
        val target = File(SpeechResSP.instance.pathOf(resType))
        val part = File(target.path + ".part")
        try {
            target.parentFile?.mkdirs()
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    Tracker.log("$resType: download failed ${conn.responseCode}")
                    return
                }
                conn.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                conn.disconnect()
            }
            if (part.renameTo(target)) {
                Tracker.log("$resType: downloaded")
            }
        } catch (e: Exception) {
            part.delete()
            Tracker.log("$resType: download error ${e.message}")
        }
    }
}
