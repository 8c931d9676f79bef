// Stand-in for the vendor trip audio recorder's upload answer: errno 0 is success, retry asks for
// another upload.
package com.didi.sdk.audiorecorder.model;

public class UploadResponse {
    public int errno;
    public String errmsg;
    public int retry;
}
