/*
 * Provides stream helpers for copying, for reading a whole stream into bytes or text, and for
 * closing without throwing. The read helpers size an in-memory output stream from an estimate and
 * fill it through copy. ExposedByteArrayOutputStream lets them use its internal array without an
 * extra copy.
 */
package download.storage

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.math.max

/**
 * 流拷贝和读取工具。
 */
@Suppress("unused")
internal object StreamUtils {

    const val DEFAULT_BUFFER_SIZE = 8192

    /**
     * 从输入流复制到输出流，使用自定义缓冲区大小。
     */
    @JvmOverloads
    fun copy(input: InputStream, output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
        val buffer = ByteArray(bufferSize)
        var bytesRead: Int
        // read returns -1 only at end of stream, and each chunk writes just bytesRead bytes, so a
        // short final read adds no stale buffer bytes.
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
    }

    /**
     * 从输入流复制到输出流，缓冲区由调用方提供。
     */
    fun copyWithBuffer(input: InputStream, output: OutputStream, buffer: ByteArray?) {
        // A null buffer falls back to a fresh buffer of DEFAULT_BUFFER_SIZE bytes.
        if (buffer == null) {
            copy(input, output)
        } else {
            var bytesRead: Int
            while (input.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
        }
    }

    /**
     * 读取输入流完整内容为字节数组，支持指定估算大小。
     */
    @JvmOverloads
    fun readBytes(input: InputStream, estimatedSize: Int = input.available()): ByteArray {
        // available() may be 0 or an underestimate because the array grows as needed; a negative
        // estimate is clamped to 0.
        val boundedSize = max(0, estimatedSize)
        val buffer = ExposedByteArrayOutputStream(boundedSize)
        copy(input, buffer)
        return buffer.toByteArray()
    }

    /**
     * 以指定字符集（默认 UTF-8）读取输入流内容为字符串。
     */
    @JvmOverloads
    fun readString(
        input: InputStream,
        approxStringLength: Int = input.available(),
        charsetName: String = "UTF-8",
    ): String {
        val buffer = ExposedByteArrayOutputStream(max(0, approxStringLength))
        // The estimate also sets the chunk size: an estimate of 100 reads in 100-byte chunks,
        // while 0 or less uses 8192.
        copy(input, buffer, if (approxStringLength <= 0) DEFAULT_BUFFER_SIZE else approxStringLength)
        // Decodes straight from the internal array limited to size(), so unused capacity past the
        // written count is ignored.
        return String(buffer.buffer, 0, buffer.size(), Charset.forName(charsetName))
    }

    fun closeQuietly(c: Closeable?) {
        try {
            c?.close()
        } catch (_: Exception) {
        }
    }

    /**
     * Flush and close each swallow their own IOException, so close is still tried if flush fails.
     */
    fun flushAndClose(outStream: OutputStream?) {
        try {
            outStream?.flush()
        } catch (_: IOException) {
        }
        try {
            outStream?.close()
        } catch (_: IOException) {
        }
    }

    class ExposedByteArrayOutputStream(initialSize: Int) :
        ByteArrayOutputStream(initialSize) {
        val buffer: ByteArray
            get() = buf

        @Synchronized
        override fun toByteArray(): ByteArray {
            // When the written count equals the array length, the internal array itself is
            // returned rather than a copy; otherwise the inherited method returns a trimmed copy.
            return if (count == buf.size) buf else super.toByteArray()
        }
    }

    val EMPTY_BYTES = ByteArray(0)
}
