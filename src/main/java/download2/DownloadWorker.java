package download2;

import com.didi.speechsynthesizer.download.DownloadException;

import java.net.URLConnection;

/**
 * DownloadWorker is used to run the download job
 */
public interface DownloadWorker extends Runnable {
    /**
     * The connection listener
     */
    public interface ConnectionListener {
        /**
         * Notify for connecting state
         */
        void onConnecting();

        /**
         * Notify for connected state
         */
        void onConnected();

        /**
         * Notify for progress
         * @param connection the url connection
         * @param downloaded the bytes downloaded until now
         * @param total the total bytes
         * @param async
         */
        void onProgress(URLConnection connection, long downloaded, long total, boolean async);

        /**
         * Notify for error
         * @param e the error
         */
        void onError(DownloadException e);

        /**
         * Notify for paused
         */
        void onPaused();
    }

    /**
     * Pause the downloading
     */
    void pause();

    /**
     * Cancel the downloading
     */
    void cancel();

    /**
     * Run the downloading
     */
    @Override
    void run();

    /**
     * State queries; more than one may be true at a time, such as started and paused.
     */
    boolean isConnected();
    boolean isConnecting();
    boolean isStarted();
    /**
     * Paused means pause was called on a worker that can still be run again.
     */
    boolean isPaused();
    /**
     * Canceled is separate from paused; a canceled worker is not resumed.
     */
    boolean isCanceled();
}
