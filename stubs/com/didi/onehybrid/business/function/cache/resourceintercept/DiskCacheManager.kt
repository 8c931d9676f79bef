// Stand-in for the vendor hybrid SDK's disk cache of web resources: one file per key under
// cache/onehybrid (status, MIME type, encoding, headers, then the body). A null or empty key is
// not stored.
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.peltelin.driver.sdk.DriverApplication
import web.intercept.InterceptResponse
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.security.MessageDigest

object DiskCacheManager {

    private fun fileOf(key: String): File? {
        val context = DriverApplication.getAppContext() ?: return null
        val name = MessageDigest.getInstance("MD5").digest(key.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(File(context.cacheDir, "onehybrid"), name)
    }

    @Synchronized
    fun get(key: String): CachedResponse? {
        val file = fileOf(key)?.takeIf { it.exists() } ?: return null
        return try {
            DataInputStream(file.inputStream().buffered()).use { input ->
                val response = InterceptResponse()
                response.statusCode = input.readInt()
                response.mimeType = input.readUTF().ifEmpty { null }
                response.encoding = input.readUTF().ifEmpty { null }
                val headers = HashMap<String, String>()
                repeat(input.readInt()) { headers[input.readUTF()] = input.readUTF() }
                response.headers = headers
                response.data = input.readBytes()
                CachedResponse(response)
            }
        } catch (e: Exception) {
            file.delete()
            null
        }
    }

    @Synchronized
    fun put(key: String?, response: InterceptResponse) {
        if (key.isNullOrEmpty()) return
        val file = fileOf(key) ?: return
        file.parentFile?.mkdirs()
        DataOutputStream(file.outputStream().buffered()).use { out ->
            out.writeInt(response.statusCode)
            out.writeUTF(response.mimeType ?: "")
            out.writeUTF(response.encoding ?: "")
            val headers = response.headers ?: emptyMap()
            out.writeInt(headers.size)
            headers.forEach { (k, v) -> out.writeUTF(k); out.writeUTF(v) }
            out.write(response.data ?: ByteArray(0))
        }
    }
}
