package download2;

import com.didi.speechsynthesizer.download.DownloadException;

/**
 * Download callback
 */
public interface DownloadCallback {

    /**
     * Callback method for the download starts.
     */
    void onStarted();

    /**
     * Callback method before connecting.
     */
    void onPrepare();

    /**
     * Callback method for download progress.
     *
     * @param totalSize
     *         the total size of this download resource
     * @param downloadedSize
     *         the downloaded size
     * @param isSupportRange
     *         whether this download resource supports ranges.
     */
    void onProgress(long totalSize, long downloadedSize, boolean isSupportRange);

    /**
     * Callback method after paused downloading.
     */
    void onPause();

    /**
     * Callback method for a retry.
     */
    void onRetry();

    /**
     * Callback method for speed updates.
     *
     * @param downloadedSize The length of current downloaded data.
     * @param totalSize      The length of current task total data.
     * @param speed          The current download speed.
     */
    void onSpeedUpdate(long downloadedSize, long totalSize, int speed);

    /**
     * Callback method after resume downloading.
     */
    void onResume();

    /**
     * Callback method after an error occurs.
     *
     * @param e
     *         the current exception
     */
    void onError(DownloadException e);

    /**
     * Callback method when the download fails.
     */
    void onFailure(DownloadException e);

    /**
     * Callback method after canceling the current task.
     */
    void onCancel();
}
