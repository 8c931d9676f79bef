package codec

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Packs the class names for upload: one name a line in UTF-8, then gzip.
 */
object DataCodec {
    @JvmStatic
    fun serialize(data: Set<String>): ByteArray = data.joinToString("\n").toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun compress(bytes: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        // use closes the gzip stream, which writes its trailer before toByteArray reads the bytes.
        GZIPOutputStream(out).use { it.write(bytes) }
        return out.toByteArray()
    }
}
