/*
 * Stand-in for the vendor speech-resource SDK's TTS resource record: its type and local file.
 */
package com.didi.speech.res.store

data class TTSRes(val type: String, val path: String)
