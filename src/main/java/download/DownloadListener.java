/*
 * Receives a download's outcome: path and md5 on success, cause and code on failure, and byte
 * progress.
 */
package download;

import com.xiaoju.speech.download.DownloadError;

public  interface DownloadListener {
        public void onSuccess(String filePath,String md5);
        public void onFailure(Exception e, DownloadError errorCode);
        public void onProgress(long total, long downloadValue);
    }
