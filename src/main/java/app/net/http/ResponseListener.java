/*
 * Callback that receives each successful response dispatched by ApiConfig.
 */
package app.net.http;

import com.didi.drivingrecorder.net.http.BaseResponse;

public interface ResponseListener<T extends BaseResponse> {
    void onResponse(T t);
}
