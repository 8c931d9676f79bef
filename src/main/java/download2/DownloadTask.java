/*
 * start() launches a named worker thread that calls run(), which connects, writes the body into
 * the file and reports through the DownloadCallback and, when set, the JobListener, all on that
 * worker. pause() and cancel() only set volatile flags that the read loop tests before each read,
 * so they take effect once the read in progress returns. The thread field marks the one current
 * worker, and an older worker that finds it replaced leaves its loop and returns without
 * reporting, which lets start() follow a pause at once.
 */
package download2;

import com.didi.speechsynthesizer.download.DownloadException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into file on its own thread, resuming from the bytes already in the file when the
 * server answers the range; pause keeps the file for a later start, cancel deletes it.
 */
public class DownloadTask implements DownloadJob, Controller {
    private static final int BUFFER_SIZE = 8192;

    private final String url;
    private final File file;
    private final DownloadCallback callback;
    private JobListener listener;
    /**
     * The current worker; start() swaps it and isReplaced() compares it with the calling thread.
     */
    private volatile Thread thread;

    private volatile boolean started;
    private volatile boolean downloading;
    private volatile boolean paused;
    private volatile boolean canceled;
    private volatile boolean complete;

    public DownloadTask(String url, File file, DownloadCallback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    public void setJobListener(JobListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void start() {
        // isRunning() turns false once paused or canceled, so such a task can start again; a
        // completed one never does.
        if (isRunning() || complete) {
            return;
        }
        // Only a paused task counts as resumed; starting again after a cancel reports no onResume.
        boolean resumed = paused;
        paused = false;
        canceled = false;
        if (resumed) {
            callback.onResume();
            if (listener != null) {
                listener.onResume();
            }
        }
        // A paused worker may still be inside its read loop. Once replaced it stops there without
        // reporting, and the new thread waits for it, so only one thread writes the file.
        final Thread previous = thread;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (previous != null) {
                    try {
                        previous.join();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                // If start() ran again during the join, this thread is already stale and leaves
                // the work to the newer one.
                if (!isReplaced()) {
                    DownloadTask.this.run();
                }
            }
        }, "download2-" + file.getName());
        thread.start();
    }

    @Override
    public void run() {
        started = true;
        callback.onStarted();
        if (listener != null) {
            listener.onStart();
        }
        callback.onPrepare();
        // Bytes already on disk are the resume offset: a 4096-byte file asks for "bytes=4096-".
        long downloaded = file.exists() ? file.length() : 0;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (downloaded > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int code = connection.getResponseCode();
            boolean supportRange = code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !supportRange) {
                fail(new DownloadException(code, "http " + code));
                return;
            }
            // A 200 means the server sent the whole body, so writing restarts at 0.
            if (!supportRange) {
                downloaded = 0;
            }
            long length = connection.getContentLengthLong();
            // Whole size is offset plus what remains, e.g. 4096 + 10000 = 14096; -1 when the
            // server gives no length.
            long total = length < 0 ? -1 : downloaded + length;
            downloading = true;
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Truncates anything past the offset (the whole old file after a 200) before
                // writing from there.
                out.setLength(downloaded);
                out.seek(downloaded);
                byte[] buffer = new byte[BUFFER_SIZE];
                long startTime = System.currentTimeMillis();
                long startBytes = downloaded;
                int len;
                while (!paused && !canceled && !isReplaced() && (len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downloaded += len;
                    callback.onProgress(total, downloaded, supportRange);
                    if (listener != null) {
                        listener.onProgress(downloaded, total);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 0) {
                        // Bytes per second of this run only, since startBytes leaves out resumed
                        // bytes: 81920 new bytes in 2000 ms give 40960.
                        callback.onSpeedUpdate(downloaded, total, (int) ((downloaded - startBytes) * 1000 / elapsed));
                    }
                }
            }
            downloading = false;
            // Cancel is tested first, so it wins over a pause or a replacement and the file is
            // deleted.
            if (canceled) {
                file.delete();
                callback.onCancel();
            } else if (isReplaced()) {
                return;
            } else if (paused) {
                callback.onPause();
                if (listener != null) {
                    listener.onPause();
                }
            } else {
                // Set only when the stream ended on its own; start() then does nothing.
                complete = true;
                if (listener != null) {
                    listener.onComplete();
                }
            }
        } catch (IOException e) {
            // Connection, read and timeout failures all arrive as code -1.
            fail(new DownloadException(-1, e));
        } finally {
            downloading = false;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private boolean isReplaced() {
        Thread current = thread;
        return current != null && current != Thread.currentThread();
    }

    private void fail(DownloadException e) {
        callback.onError(e);
        callback.onFailure(e);
        if (listener != null) {
            listener.onError(e);
        }
    }

    @Override
    public void pause() {
        if (isRunning()) {
            // Ignored unless running, so a task that never started cannot be marked paused.
            paused = true;
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        // While the worker is downloading, it deletes the file and reports after leaving its loop;
        // otherwise this does it here.
        if (!downloading) {
            file.delete();
            callback.onCancel();
        }
    }

    @Override
    public void onDestroy() {
        cancel();
    }

    @Override
    public boolean isRunning() {
        // A paused or canceled task reads as not running even while its worker is still finishing
        // a read.
        return thread != null && thread.isAlive() && !paused && !canceled;
    }

    @Override
    public boolean isDownloading() {
        return downloading;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }
}
