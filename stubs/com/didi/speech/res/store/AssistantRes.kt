/*
 * Stand-in for the vendor speech-resource SDK's assistant resource record: its type and local
 * file.
 */
package com.didi.speech.res.store

data class AssistantRes(val type: String, val path: String)
