/*
 * Serializable holder for the status, message and error fields common to HTTP replies;
 * DataResponse extends it with a payload, and fields left unset stay null, or 0 for status.
 */
package com.didi.drivingrecorder.net.http;

import java.io.Serializable;

/**
 * description：http基础返回
 */
public class BaseResponse implements Serializable {
    /** 错误信息 */
    private String error;

    /** 消息 */
    private String message;

    /** 状态 */
    private int status;

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return this.error;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
