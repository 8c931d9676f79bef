/*
 * Serializable model of a file upload result read from JSON. Each field is bound to its JSON key
 * by @SerializedName, so renaming a Java field keeps the mapping, while editing a key string
 * breaks it.
 */
package com.didi.drivingrecorder.net.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description：文件上传结果状态
 */
public class GiftUploadResponse implements Serializable {

    /**
     * error_code is held as text, so compare it as a String, not as a number.
     */
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("message")
    private String message;
    @SerializedName("resource_key")
    private String resourceKey;
    @SerializedName("creation_time")
    private String creationTime;
    /**
     * This key is camelCase, unlike its snake_case neighbours, and must match the JSON exactly;
     * being an int, it reads 0 when the reply omits it.
     */
    @SerializedName("cipherVersion")
    private int cipherVersion;
    @SerializedName("md5")
    private String md5;
    @SerializedName("download_url")
    private String downloadUrl;
    /**
     * Kept as a String, so a numeric size arrives as text and callers must parse it themselves.
     */
    @SerializedName("file_size")
    private String fileSize;
    /**
     * status and status_code are two distinct keys, both held as text; one never fills the other.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("status_code")
    private String statusCode;//任务状态

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getCipherVersion() {
        return cipherVersion;
    }

    public void setCipherVersion(int cipherVersion) {
        this.cipherVersion = cipherVersion;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
