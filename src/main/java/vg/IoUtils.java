/*
 * Static helpers that read files, streams and readers into byte arrays or strings, write or save
 * data to files, prune and rotate files in a folder, and close resources while ignoring errors.
 * Each path overload opens its source, hands it to the stream or reader overload and closes it in
 * a finally block. Those overloads funnel through the two copy methods, which move data in
 * 8192-unit chunks until end of input.
 */
package vg;

import android.net.Uri;

import com.didichuxing.foundation.io.StreamUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Utils for io/bytes/text cases.
 */
public abstract class IoUtils {

    public static byte[] readBytes(String filePath) throws IOException {
        return readBytes(new File(filePath));
    }

    /**
     * A missing file throws before the try; once opened, the stream is closed even when reading
     * fails.
     */
    public static byte[] readBytes(File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        try {
            return readBytes(inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Reads to end of stream but leaves inputStream open, so the caller owns it; only the
     * in-memory buffer is closed.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            copy(inputStream, outputStream);
            return outputStream.toByteArray();
        } finally {
            closeQuietly(outputStream);
        }
    }


    public static String readText(String filePath) throws IOException {
        return readText(new File(filePath));
    }

    public static String readText(File file) throws IOException {
        Reader reader = new FileReader(file);
        try {
            return readText(reader);
        } finally {
            closeQuietly(reader);
        }
    }

    public static String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        try {
            copy(reader, writer);
            return writer.toString();
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * Writes to the Uri's path component; an IOException is printed and swallowed, so callers get
     * no failure signal.
     */
    public static void writeBytes(Uri path, byte[] contents) {
        BufferedOutputStream os = null;
        String filePath = path.getPath();
        try {
            os = new BufferedOutputStream(new FileOutputStream(filePath));
            os.write(contents);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();  

        }

    }

    /**
     * Deletes non-directory files whose age in milliseconds exceeds clearTime, then renames large
     * ones. Subdirectories are skipped, not walked. A plain file passed as logFolder is deleted,
     * after which listFiles returns null and nothing else happens.
     */
    public static void cleanOldFiles(File logFolder, long clearTime) {
        if (logFolder == null || !logFolder.exists()) {
            return;
        }
        if (logFolder.isFile()) {
            logFolder.delete();
        }
        File[] files = logFolder.listFiles();
        if (files != null && files.length != 0) {
            int len = files.length;
            for(int i = 0; i < len; ++i) {
                File file = files[i];
                if (!file.isDirectory()) {
                    if (Clock.now() - file.lastModified() > clearTime) {
                        file.delete();
                    }
                    // A file just deleted reports length 0, so it is never renamed. Size compares
                    // in whole KB: 5,243,904 bytes is 5121 KB and moves; 5,242,880 bytes is 5120
                    // KB and stays.
                    String path = file.getAbsolutePath();
                    // files over 5 MB are moved aside to "<name>-1.txt"
                    if (file.length() / 1024L > 5120L && !path.endsWith("-1.txt")) {
                        // The suffix is appended to the full name, so "a.txt" becomes
                        // "a.txt-1.txt". The endsWith check keeps that copy from being renamed
                        // again, and an older copy is deleted first so renameTo has a free target.
                        String newPath = path + "-1.txt";
                        File recentFile = new File(newPath);
                        if (recentFile.exists() && recentFile.isFile()) {
                            recentFile.delete();
                        }
                        if (file.exists()) {
                            file.renameTo(recentFile);
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the number of chars copied; neither side is closed or flushed.
     */
    public static long copy(final Reader input,
            final Writer output) throws IOException {
        final char[] buffer = new char[8192];
        long count = 0;
        int len;
        while ((len = input.read(buffer)) != -1) {
            count += len;
            output.write(buffer, 0, len);
        }
        return count;
    }

    public static long copy(final InputStream inputStream,
            final OutputStream outputStream) throws IOException {
        // If no buffer is obtained, nothing is read and 0 is returned.
        byte[] buffer = BufferPool.obtain(8192);
        if (buffer == null) { 

            return 0L;
        }
        try {
            int len;
            long total = 0L;
            while ((len = inputStream.read(buffer)) != -1) {
                total += len;
                outputStream.write(buffer, 0, len);
            }
            return total;
        } finally {
            // Flushing in finally pushes out what was written even when a read or write throws.
            outputStream.flush();
        }
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    /**
     * Returns true only if copy and close finish without throwing; a null or empty path or null
     * data gives false. The data stream is not closed here.
     */
    public static boolean saveStream(String savePath, InputStream data) {
        boolean result = false;
        if (savePath == null || savePath.length() <= 0 || data == null) {
            return result;
        }
        try {
            FileOutputStream fo = new FileOutputStream(savePath);
            try {
                StreamUtils.copy(data, fo);
            } finally {
                StreamUtils.closeQuietly(fo);
            }
            result = true;
        } catch (Exception ex) {
            // ignore
        }
        return result;
    }

    /**
     * Unlike closeQuietly there is no null check, but any Throwable is swallowed, so a null
     * argument ends as a caught NullPointerException.
     */
    public static void closeSafely(Closeable closeable) {
        try {
            closeable.close();
        } catch (Throwable t) {
            // ignore
        }
    }
};
