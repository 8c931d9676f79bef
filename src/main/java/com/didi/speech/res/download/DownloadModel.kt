package com.didi.speech.res.download

/**
 * One speech resource to download, as listed in the resource config: its type, where to fetch it,
 * its md5 and version.
 */
data class DownloadModel(
    val type: String? = null,
    val url: String? = null,
    val md5: String? = null,
    val version: String? = null
)
