/*
 * Shared entry point for speech resources. init must run before either getter because it sets the
 * context, turns on tracking, prepares the SpeechResSP store and starts the download manager. Each
 * getter reads the stored record from SpeechResSP. When the record's path has no file and
 * needDownload is true, it asks SpeechResDownloadManager to fetch that type. It then logs the
 * elapsed milliseconds and returns the record straight away.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import tracking.Tracker
import java.io.File

class SpeechResManager private constructor() {

    lateinit var context: Context

    companion object {
        val instance: SpeechResManager by lazy {
            SpeechResManager()
        }
    }

    fun init(context: Context) {
        // Holds the application context, not the one passed in, so a short-lived caller context is
        // not retained.
        this.context = context.applicationContext
        Tracker.isEnabled = true
        SpeechResSP.instance.init(context)
        Tracker.log("speech res init")
        SpeechResDownloadManager.instance.attach(context)
        SpeechResDownloadManager.instance.start()
    }

    fun getTtsRes(resType: String, needDownload: Boolean = true): TTSRes {
        val startTime = System.currentTimeMillis()
        val res = SpeechResSP.instance.getTtsRes(resType)
        // The returned record may still point to a missing file, since the download is only
        // started here and never awaited.
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }
        val endTime = System.currentTimeMillis()
        Tracker.log("$resType: get tts res cost:${endTime - startTime}")
        return res
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val startTime = System.currentTimeMillis()
        val res = SpeechResSP.instance.getAssistantRes(resType)
        if (!File(res.path).exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }
        val endTime = System.currentTimeMillis()
        Tracker.log("$resType: get assistant res cost:${endTime - startTime}")
        return res
    }
}
