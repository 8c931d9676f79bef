/*
 * Writes bytes or UTF-8 text to files, reads files and streams back into bytes or text, copies,
 * moves and deletes files and directory trees, extracts ZIP archives and packs a directory into a
 * JAR. The text writers encode to UTF-8 and pass through writeBytes, which opens its target with
 * openOutputStream so that missing parent directories are created first. deleteDir, deleteContents
 * and deleteFile recurse through each other and throw when a delete fails, while deleteFileTree
 * and deleteExcept ignore failed deletes. moveDirectory tries a rename first and falls back to
 * copyRecursively followed by deleteDir. The object keeps no state between calls.
 */
package storage

import annotation.NaviLog
import download.storage.StreamUtils
import android.text.TextUtils
import logging.AppLogger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileUtils {
    /**
     * 写入文本
     *
     * @param text     文本
     * @param filePath 文件路径
     */
    @NaviLog
    @Throws(IOException::class)
    @JvmOverloads
    fun writeText(text: String, filePath: String, append: Boolean = false) {
        val UTF8 = "utf-8"
        // The encoded bytes go through writeBytesToPath, which wraps the path in a File and calls
        // writeBytes; with append false any existing content is replaced.
        writeBytesToPath(text.toByteArray(Charset.forName(UTF8)), filePath, append)
    }

    interface EntryFilter {
        fun accept(entryName: String?): Boolean
    }

    @NaviLog
    @Throws(IOException::class)
    @JvmOverloads
    fun writeBytes(data: ByteArray, file: File, append: Boolean = false) {
        var os: OutputStream? = null
        try {
            // openOutputStream rejects directories and unwritable files, creates missing parents
            // and returns a buffered stream, so the flush below is what pushes the buffered bytes
            // out before closing.
            os = openOutputStream(file, append)
            writeTo(data, os)
            os.flush()
        } finally {
            // closeQuietly swallows an IOException from close, but errors from opening or writing
            // still propagate after the stream has been closed.
            closeQuietly(os)
        }
    }

    /**
     * 写入字节数据
     * @param bytes 字节数据
     * @param outputStream 输出流
     */
    @Throws(IOException::class)
    fun writeTo(bytes: ByteArray?, outputStream: OutputStream?) {
        // A null stream fails here with a NullPointerException from the !! operator.
        outputStream!!.write(bytes)
    }

    /**
     * 写入字节数据(error时自动关闭流资源)
     *
     * @param bytes 字节数据
     * @param file 文件
     */
    @Throws(IOException::class)
    fun writeBytesQuietly(bytes: ByteArray?, file: File?) {
        // A null file is a silent no-op.
        file ?: return
        var bos: BufferedOutputStream? = null
        try {
            // FileOutputStream truncates an existing file and does not create parent directories.
            bos = BufferedOutputStream(FileOutputStream(file))
            bos.write(bytes)
        } catch (e: FileNotFoundException) {
            // A FileNotFoundException, such as one for a missing parent directory, is only
            // printed, so the caller sees no error.
            e.printStackTrace()
        } finally {
            // An IOException from flush or close is not caught and does propagate.
            if (bos != null) {
                bos.flush()
                bos.close()
            }
        }
    }

    @Throws(IOException::class)
    fun copyStream(input: InputStream, out: OutputStream) {
        // Data is copied in 4096-byte chunks.
        val buf = ByteArray(1024 * 4)
        var len = -1
        // read returns -1 only at end of stream, and each chunk is written with its actual length
        // len, so a short final read copies no stale bytes.
        while (input.read(buf).also { len = it } != -1) {
            out.write(buf, 0, len)
        }
        // Neither stream is closed here; the caller owns both.
        out.flush()
    }

    /**
     * 删除目录下的所有文件和目录
     *
     * @param dir 目录
     * @throws IOException IOException
     */
    @Throws(IOException::class)
    fun deleteDir(dir: File) {
        // A missing directory is a no-op rather than an error.
        if (!dir.exists()) {
            return
        }
        // The contents are emptied first because File.delete fails on a non-empty directory.
        deleteContents(dir)
        // If dir is a regular file, deleteContents only logs a warning and this delete removes the
        // file itself.
        if (!dir.delete()) {
            throw IOException("Unable to delete directory $dir.")
        }
    }

    /**
     * 判断路径对应的文件是否存在
     *
     * @return 是否存在
     */
    fun pathExists(filePath: String): Boolean {
        // An empty path returns false without touching the file system.
        return if (TextUtils.isEmpty(filePath)) {
            false
        } else File(filePath).exists()
    }

    /**
     * Copy File
     */
    @Throws(Exception::class)
    fun copyFile(src: File?, dest: File?) {
        // The destination is created or truncated, but its parent directory must already exist.
        val input = FileInputStream(src)
        val output = FileOutputStream(dest)
        FileUtils.copyStream(input, output)
        input.close()
        output.close()
    }

    /**
     * 关闭流
     *
     * @param closeable Closeable
     */
    fun closeQuietly(closeable: Closeable?) {
        // Only IOException is swallowed; a null closeable does nothing.
        try {
            closeable?.close()
        } catch (ioe: IOException) {
        }
    }

    /**
     * 删目录下除了指定文件外的所有文件
     */
    @Throws(Exception::class)
    fun deleteExcept(dir: File?, files: HashSet<String>) {
        // The set is compared with absolutePath, so it must hold absolute paths for files to be
        // kept.
        if (dir == null || !dir.exists()) {
            return
        }
        // Only regular files are checked against the set; directories are never protected by it.
        if (dir.isFile) {
            if (!files.contains(dir.absolutePath)) {
                dir.delete()
            }
        } else {
            val nextFiles = dir.listFiles()
            // An empty directory, or one whose listing fails, is deleted even if it is named in
            // the set.
            if (nextFiles == null || nextFiles!!.size == 0) {
                dir.delete()
            } else {
                // A non-empty directory is only recursed into and is not itself deleted, even if
                // every child inside it gets removed.
                for (child in nextFiles) {
                    deleteExcept(child, files)
                }
            }
        }
    }

    /**
     * 写入字节数据
     *
     * @param bytes    字节数据
     * @param filePath 文件路径
     */
    @NaviLog
    @Throws(IOException::class)
    @JvmOverloads
    fun writeBytesToPath(bytes: ByteArray, filePath: String, append: Boolean = false) {
        writeBytes(bytes, File(filePath), append)
    }

    /**
     * 写入文本
     *
     * @param text 文本
     * @param file 文件
     */
    @NaviLog
    @Throws(IOException::class)
    @JvmOverloads
    fun writeTextToFile(text: String, file: File, append: Boolean = false) {
        val UTF8 = "utf-8"
        writeBytes(text.toByteArray(Charset.forName(UTF8)), file, append)
    }

    @Throws(IOException::class)
    fun readText(inputStream: InputStream): String {
        // readBytes consumes the stream and also closes it.
        return String(readBytes(inputStream), Charsets.UTF_8)
    }

    /**
     * 删除指定源下的所有文件（包括文件夹）
     *
     * @param src 指定源
     */
    fun deleteFileTree(src: File?) {
        // A null or missing path is a no-op, and every delete result is ignored, so failures are
        // silent.
        if (src != null && src.exists()) {
            if (src!!.isFile) {
                src.delete()
            } else {
                // list() is used only to test whether the directory is empty; listFiles() supplies
                // the children to recurse into.
                val childNames = src.list()
                if (childNames != null && childNames.size != 0) {
                    val list = src.listFiles()
                    if (list == null) {
                        src.delete()
                    } else {
                        for (file in list) {
                            //删除子文件
                            deleteFileTree(file)
                            // The recursion has already tried to delete the child; this second
                            // attempt's result is ignored as well.
                            file.delete()
                        }
                        if (src != null && src.exists()) {
                            src.delete()
                        }
                    }
                } else {
                    src.delete()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun copyFileData(src: File?, dest: File?): Boolean {
        // require throws IllegalArgumentException when either argument is null or a directory.
        require(src != null && dest != null && !src.isDirectory && !dest.isDirectory)
        var input: DataInputStream? = null
        var output: OutputStream? = null
        try {
            input = DataInputStream(BufferedInputStream(FileInputStream(src)))
            // The buffer is sized from available() and filled by a single read call.
            val datasource = ByteArray(input.available())
            input.read(datasource)
            // The destination is created or truncated.
            output = DataOutputStream(BufferedOutputStream(FileOutputStream(dest)))
            output.write(datasource)
        } finally {
            StreamUtils.closeQuietly(input)
            StreamUtils.closeQuietly(output)
        }
        // true is returned whenever no exception escaped.
        return true
    }

    @NaviLog
    @Throws(IOException::class)
    @JvmOverloads
    fun openOutputStream(file: File, append: Boolean = false): OutputStream {
        // An existing directory or an unwritable file is rejected before any stream is opened.
        if (file.exists()) {
            if (file.isDirectory) {
                throw IOException("File '$file' exists but is a directory")
            }
            if (file.canWrite() == false) {
                throw IOException("File '$file' cannot be written to")
            }
        } else {
            val parent: File? = file.getParentFile()
            if (parent != null) {
                // mkdirs returns false both on failure and when the directory already exists, so
                // isDirectory separates the two cases; a bare relative name has no parent and
                // skips this step.
                if (!parent.mkdirs() && !parent!!.isDirectory()) {
                    throw IOException("Directory '$parent' could not be created")
                }
            }
        }
        // With append true writes start at the end of the file, otherwise the file is truncated.
        return BufferedOutputStream(FileOutputStream(file, append))
    }

    @Throws(IOException::class)
    fun readBytes(input: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val data = ByteArray(1024)
        var count = -1
        // The loop stops at -1; a 1024-byte read blocks until it gets at least one byte, so 0 does
        // not end it early.
        while (input.read(data).also { count = it } > 0) {
            output.write(data, 0, count)
        }
        output.flush()
        val array = output.toByteArray()
        output.close()
        // The input is closed here, so callers must not reuse the stream.
        input.close()
        return array
    }

    /**
     * 解压文件
     * @param zipFile 要解压的文件
     * @param targetDir 解压到的文件路径
     */
    @Throws(Exception::class)
    fun unzip(zipFile: File, targetDir: File): Pair<Boolean, String> {
        // Precondition failures come back as false with a message, success as true with an empty
        // message, and a bad entry throws instead.
        if (!zipFile.exists()) {
            return Pair(false, "需要解压的压缩包不存在")
        }
        if (!zipFile.isFile) {
            return Pair(false, "需要解压的压缩包不是file类型")
        }
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return Pair(false, "创建解压路径失败")
        }
        // The canonical path resolves symbolic links and dot segments, giving a fixed base for the
        // containment check below.
        val targetCanonicalPath = targetDir.canonicalPath
        val zis = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
        try {
            val buffer = ByteArray(8192)
            var ze: ZipEntry? = zis.nextEntry
            while (ze != null) {
                val fileName: String = ze.name
                //防止Zip漏洞
                if (fileName.contains("../")) {
                    throw Exception("insecurity zipFile!")
                }
                val extractedFile = File(targetDir, fileName)
                val extractedCanonicalPath = extractedFile.canonicalPath
                // The separator is appended so a sibling with a shared prefix is rejected: with
                // target "/data/t", an entry resolving to "/data/t2/x" starts with "/data/t" but
                // not "/data/t/", so it throws.
                if (extractedCanonicalPath != targetCanonicalPath &&
                    !extractedCanonicalPath.startsWith(targetCanonicalPath + File.separator)
                ) {
                    throw Exception("insecurity zipFile!")
                }
                // A directory entry creates itself and a file entry creates its parent, so
                // extraction works even if an archive lists files before their directories.
                val parentDir = if (ze.isDirectory()) extractedFile else extractedFile.parentFile
                if (!parentDir.isDirectory && !parentDir.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: " + parentDir.absolutePath)
                }
                if (ze.isDirectory()) {
                    ze = zis.nextEntry
                    continue
                }
                // Existing files are overwritten; files extracted before a rejected entry stay on
                // disk.
                val fout = FileOutputStream(extractedFile)
                try {
                    // zis.read returns -1 at the end of the current entry, not of the whole
                    // archive.
                    while (true) {
                        val length: Int = zis.read(buffer)
                        if (length == -1) break
                        fout.write(buffer, 0, length)
                    }
                } finally {
                    fout.close()
                }
                ze = zis.nextEntry
            }
        } finally {
            zis.close()
        }
        return Pair(true, "")
    }

    /**
     * 递归压缩文件夹到 Jar至outFile
     * @param dir 要压缩的目录
     * @param outFile 将dir内合并成jar保存到outFile文件
     */
    @Throws(Exception::class)
    fun packJar(dir: File, outFile: File) {
        // A missing source directory returns without creating outFile.
        if (!dir.exists()) {
            return
        }
        if (!outFile.exists()) {
            // The parent directory of outFile must already exist.
            outFile.createNewFile()
        }
        val jarOutputStream = JarOutputStream(BufferedOutputStream(FileOutputStream(outFile)))
        jarOutputStream.setLevel(Deflater.BEST_SPEED)
        // The empty prefix makes entry names relative to dir, so dir/a/b.txt is stored as
        // "a/b.txt".
        addToJar(jarOutputStream, dir, "")
        // Closing writes the archive's central directory, so the JAR is not complete until this
        // call.
        jarOutputStream.close()
    }

    /**
     * 删掉目录下所有文件
     */
    @Throws(IOException::class)
    fun deleteContents(directory: File) {
        // A missing path or a non-directory is only logged, not thrown.
        val exists = directory.exists()
        if (!exists) {
            AppLogger.w("$directory does not exist")
            return
        }
        if (directory.isDirectory ==false) {
            AppLogger.w("$directory is not a directory")
            return
        }
        var exception: IOException? = null
        // A null listing means the contents could not be read, and that is treated as an error.
        val files = directory.listFiles()
            ?: throw IOException("Failed to list contents of $directory")
        // Deletion continues past failures, so as much as possible is removed; only the last
        // IOException is rethrown after the loop.
        for (file in files) {
            try {
                deleteFile(file)
            } catch (ioException: IOException) {
                exception = ioException
            }
        }
        exception?.also { throw it }
    }

    @Throws(IOException::class)
    fun moveDirectory(srcDir: File, destDir: File) {
        // renameTo can fail, for example across file systems; then the tree is copied and the
        // source removed.
        if (!srcDir.renameTo(destDir)) {
            copyRecursively(srcDir, destDir)
            deleteDir(srcDir)
            // deleteDir returns silently when the source is already gone, so the source is checked
            // again here.
            if (srcDir.exists()) {
                throw IOException("Failed to delete original directory '$srcDir' after copy to '$destDir'")
            }
        }
    }

    /**
     * 递归压缩
     */
    @Throws(Exception::class)
    fun addToJar(jarOutputStream: JarOutputStream, file: File, entryName: String?) {
        if (!file.isDirectory) {
            // A file's entry name is used as given; directories only contribute prefixes.
            val jarEntry = JarEntry(entryName)
            jarEntry.time = file.lastModified()
            jarOutputStream.putNextEntry(jarEntry)
            val fis = FileInputStream(file)
            val bis = BufferedInputStream(fis)
            val data = ByteArray(1024)
            var count = -1
            while (bis.read(data).also { count = it } > 0) {
                jarOutputStream.write(data, 0, count)
            }
            jarOutputStream.flush()
            bis.close()
            fis.close()
            // Each file's entry is closed before the next one is opened.
            jarOutputStream.closeEntry()
        } else {
            var nextEntryName: String?
            val files = file.listFiles()
            if (files != null) {
                // An empty directory is stored as entryName plus "/" so it survives in the
                // archive.
                if (files.size == 0) {
                    jarOutputStream.putNextEntry(JarEntry(entryName + "/"))
                }
                for (f in files) {
                    // Children of the root get their bare name, deeper ones are joined with "/",
                    // which is the separator ZIP entry names use; a directory whose listing fails
                    // is skipped.
                    nextEntryName = f.name
                    if (entryName != null && entryName != "") {
                        nextEntryName = entryName + "/" + f.name
                    }
                    addToJar(jarOutputStream, f, nextEntryName)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun readFileText(file: File?): String {
        val output = ByteArrayOutputStream()
        // A missing file throws FileNotFoundException, and the collected bytes are decoded as
        // UTF-8.
        val stream = FileInputStream(file)
        val data = ByteArray(1024)
        var count = -1
        while (stream.read(data).also { count = it } > 0) {
            output.write(data, 0, count)
        }
        output.flush()
        val array = output.toByteArray()
        output.close()
        stream.close()
        return String(array, Charsets.UTF_8)
    }

    /**
     * 读字节数据
     * @param file 数据文件
     */
    fun readBytes(file: File?): ByteArray? {
        var bytes: ByteArray? = null
        var inputStream: FileInputStream? = null
        try {
            // A null, missing or directory path yields null, and an IOException is swallowed,
            // which also leaves null.
            if (file != null && file.exists() && !file.isDirectory) {
                inputStream = FileInputStream(file)
                bytes = StreamUtils.readBytes(inputStream)
            }
        } catch (e: IOException) {
        } finally {
            StreamUtils.closeQuietly(inputStream)
        }
        return bytes
    }

    /**
     * 读文本
     * @param file  文件
     * @return 没有返回null
     */
    fun readTextOrNull(file: File?): String? {
        var text: String? = null
        var inputStream: FileInputStream? = null
        try {
            // Same rules as readBytes(File): null comes back for an unusable path or an
            // IOException.
            if (file != null && file.exists() && !file.isDirectory) {
                inputStream = FileInputStream(file)
                text = StreamUtils.readString(inputStream)
            }
        } catch (e: IOException) {
        } finally {
            StreamUtils.closeQuietly(inputStream)
        }
        return text
    }

    @Throws(IOException::class)
    fun deleteFile(file: File) {
        // A directory goes through deleteDir, which recurses back here through deleteContents; a
        // missing file is a no-op and a failed delete throws.
        if (file.isDirectory) {
            deleteDir(file)
        } else {
            if (!file.exists()) {
                return
            }
            if (file.delete() == false) {
                throw IOException("Unable to delete file: $file")
            }
        }
    }

    @Throws(IOException::class)
    fun copyRecursively(sourcePath: File?, outputPath: File?): Boolean {
        // require throws IllegalArgumentException for a null argument or a missing source.
        require(sourcePath != null && outputPath != null && sourcePath.exists())
        // outputExisted records whether this call created the target, so cleanup removes only what
        // this call made.
        var outputExisted = true
        var result = true
        try {
            if (sourcePath.isDirectory) {
                if (outputPath.exists() && !outputPath.isDirectory) {
                    // A regular file where a directory is needed is removed first.
                    deleteFileTree(outputPath)
                }
                if (!outputPath.exists()) {
                    outputPath.mkdirs()
                    outputExisted = false
                }
                val children = sourcePath.listFiles()
                if (children != null) {
                    for (childFile in children) {
                        // Children are copied one by one, and the first false result stops the
                        // loop.
                        result = copyRecursively(childFile, File(outputPath, childFile.name))
                        if (!result) {
                            break
                        }
                    }
                }
            } else {
                // Any existing target is removed first, so a directory at the destination is
                // replaced by the copied file and the target counts as new.
                deleteFileTree(outputPath)
                outputExisted = false
                outputPath.parentFile?.mkdirs()
                outputPath.createNewFile()
                result = copyFileData(sourcePath, outputPath)
            }
        } finally {
            // 复制失败时删除本次新建的目标
            if (!outputExisted && !result && outputPath.exists()) {
                deleteFileTree(outputPath)
            }
        }
        return result
    }
}
