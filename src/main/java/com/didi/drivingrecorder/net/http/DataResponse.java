/*
 * Adds one typed data payload to the shared status, message and error fields.
 */
package com.didi.drivingrecorder.net.http;

/**
 * description：通用http response，支持携带data
 */
public class DataResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
