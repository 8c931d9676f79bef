// Stand-in for the vendor speech SDK's download error kinds.
package com.xiaoju.speech.download;

public enum DownloadError {
    PARAMS_ERROR, NET_ERROR, HTTP_ERROR, MD5_ERROR
}
