/*
 * Same pattern as ApiCallback but for DataResponse results: each success is passed to
 * ApiConfig.dispatchResponse, and failures are dropped unless a subclass overrides onFailure.
 */
package app.net.http;

import com.didi.drivingrecorder.net.http.DataResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public abstract class DataResponseCallback<R extends DataResponse> implements RpcService.Callback<R> {
    @Override // com.didichuxing.foundation.rpc.RpcService.Callback
    public void onSuccess(R response) {
        ApiConfig.dispatchResponse(response);
    }

    @Override // com.didichuxing.foundation.rpc.RpcService.Callback
    public void onFailure(IOException e) {
    }
}
