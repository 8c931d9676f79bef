/*
 * Callback through which the guide page reports a final result code or a progress string.
 */
package guide;

import result.ResultCode;

/**
 * 引导页面交互回调.
 */
public interface GuideCallback {

    void onResult(ResultCode resultCode);

    void onProgress(String index);
}
