/*
 * Stand-in for the vendor speech-resource SDK's store: each resource type has its local file,
 * files/speech_res/<type>.
 */
package com.didi.speech.res.store

import android.content.Context
import java.io.File

class SpeechResSP private constructor() {

    companion object {
        val instance: SpeechResSP by lazy { SpeechResSP() }
    }

    private lateinit var dir: File

    fun init(context: Context) {
        dir = File(context.filesDir, "speech_res")
    }

    fun pathOf(resType: String): String = File(dir, resType).path

    fun getTtsRes(resType: String): TTSRes = TTSRes(resType, pathOf(resType))

    fun getAssistantRes(resType: String): AssistantRes = AssistantRes(resType, pathOf(resType))
}
