package download2;

import com.didi.speechsynthesizer.download.DownloadException;

/**
 * DownloadJob define the functions that a download job can do
 */
public interface DownloadJob extends Runnable {

    /**
     * The listener to get the state updates
     */
    public interface JobListener {
        /**
         * Notify the error state
         * @param e an error
         */
        void onError(DownloadException e);

        /**
         * Notify the started state
         */
        void onStart();

        /**
         * Notify the resumed state
         */
        void onResume();

        /**
         * Notify the complete state
         */
        void onComplete();

        /**
         * Notify the paused state
         */
        void onPause();

        /**
         * Notify the downloading progress
         * @param downloaded
         * @param total
         */
        void onProgress(long downloaded, long total);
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
     * Downloading reports active transfer, which differs from started once the job is paused.
     */
    boolean isDownloading();
    boolean isStarted();
    boolean isPaused();
    boolean isCanceled();
    /**
     * Complete is reported after onComplete; a canceled job is not complete.
     */
    boolean isComplete();
}
