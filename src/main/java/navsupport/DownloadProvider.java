/*
 * Service interface that reports whether resources are already downloaded and starts their
 * download, reporting to a DownloadListener.
 */
package navsupport;

import android.content.Context;

import download.DownloadListener;
import spi.ServingModule;

@ServingModule
public interface DownloadProvider {
    /**
     * 是否下载完成
     */
    boolean isDownloaded(Context context);

    /**
     *  开始下载资源
     */
    void downloadRes(Context context,DownloadListener listener);
}
