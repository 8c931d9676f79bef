/*
 * Single callback through which a DownloadTask is handed to its receiver.
 */
package download2;

public interface SdkCallback {
    void onDispatcher(DownloadTask dispatcher);
}
