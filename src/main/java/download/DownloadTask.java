/*
 * Runnable for one part of a parallel ranged download. It requests the remaining byte range of its
 * part and writes the bytes at their file position through a RandomAccessFile. After each chunk it
 * reports the byte count to the manager and saves the part's offset in DownloadDBManager. Failures
 * go to the manager's onError, and finished is set whatever the outcome.
 */
package download;

import android.content.Context;

import com.xiaoju.speech.download.DownloadError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import db.DownloadDBManager;

/**
 * Downloads part index of url, bytes [index * block + offset, (index + 1) * block), into its place
 * in file, saving its offset after each chunk so a later run resumes there.
 */
public class DownloadTask implements Runnable {
    private final DownloadManager manager;
    private final Context context;
    private final String url;
    private final File file;
    private final long block;
    private final int index;
    private int offset;
    /**
     * Volatile, so another thread polling isFinished sees the value written by run.
     */
    private volatile boolean finished;

    public DownloadTask(DownloadManager manager, Context context, String url, File file, int offset, long block, int index) {
        this.manager = manager;
        this.context = context;
        this.url = url;
        this.file = file;
        this.offset = offset;
        this.block = block;
        this.index = index;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void run() {
        // With block 1000, index 2 and offset 300, the range is bytes=2300-2999, with an inclusive
        // end.
        long start = index * block + offset;
        long end = (index + 1) * block - 1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Range", "bytes=" + start + "-" + end);
            int code = connection.getResponseCode();
            // 206 answers the range request, while 200 means the whole body came back, which is
            // handled below.
            if (code != HttpURLConnection.HTTP_PARTIAL && code != HttpURLConnection.HTTP_OK) {
                manager.onError(new IOException("http " + code), DownloadError.HTTP_ERROR);
                return;
            }
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.seek(start);
                byte[] buffer = new byte[8192];
                int len;
                // A server that ignores Range sends the whole file: only this part's bytes are kept.
                if (code == HttpURLConnection.HTTP_OK) {
                    skipFully(in, start);
                }
                // Each read is capped at what remains of the part, so offset never passes block;
                // the end of the stream stops the loop earlier.
                while (offset < block && (len = in.read(buffer, 0, (int) Math.min(buffer.length, block - offset))) != -1) {
                    out.write(buffer, 0, len);
                    offset += len;
                    manager.addDownloadedBytes(len);
                    // Saved after every chunk, so a restart resumes after the last byte written
                    // for this part.
                    DownloadDBManager.getInstance().updateProgress(context, url, index, offset);
                }
            }
        } catch (IOException e) {
            manager.onError(e, DownloadError.NET_ERROR);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Set in finally, so it is also true after an HTTP error or an exception.
            finished = true;
        }
    }

    private static void skipFully(InputStream in, long bytes) throws IOException {
        while (bytes > 0) {
            long skipped = in.skip(bytes);
            // skip may return 0 before the end of the stream, so a single read tells the end of
            // the stream apart from a stalled skip.
            if (skipped <= 0) {
                if (in.read() == -1) {
                    return;
                }
                skipped = 1;
            }
            bytes -= skipped;
        }
    }
}
