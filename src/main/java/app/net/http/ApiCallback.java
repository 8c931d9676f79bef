/*
 * Base RPC callback for BaseResponse results that forwards each successful response to the
 * listeners registered in ApiConfig. Failures are ignored unless a subclass overrides onFailure.
 */
package app.net.http;

import com.didi.drivingrecorder.net.http.BaseResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public abstract class ApiCallback<T extends BaseResponse> implements RpcService.Callback<T> {
    @Override // com.didichuxing.foundation.rpc.RpcService.Callback
    public void onSuccess(T response) {
        ApiConfig.dispatchResponse(response);
    }

    @Override // com.didichuxing.foundation.rpc.RpcService.Callback
    public void onFailure(IOException e) {
    }
}
