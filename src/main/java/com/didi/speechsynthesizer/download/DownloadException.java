/*
 * Checked exception for download failures that carries an optional numeric error code and a
 * separate error message alongside the standard Throwable message and cause.
 */
package com.didi.speechsynthesizer.download;

public class DownloadException extends Exception {

    /**
     * Stays 0 when a constructor without an errorCode argument is used.
     */
    private int errorCode;
    /**
     * Set only by constructors given a detailMessage or by the setter; constructors taking just a
     * Throwable leave it null even though getMessage() then returns the cause's toString().
     */
    private String errorMessage;

    public DownloadException(){
    }

    public DownloadException(String detailMessage) {
        super(detailMessage);
        errorMessage = detailMessage;
    }

    public DownloadException(int errorCode,String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
        errorMessage = detailMessage;
    }

    public DownloadException(int errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public DownloadException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        errorMessage = detailMessage;
    }

    public DownloadException(int errorCode,String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.errorCode = errorCode;
        errorMessage = detailMessage;
    }

    public DownloadException(Throwable throwable) {
        super(throwable);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
