// Stand-in for the vendor trip audio recorder's upload contract.
package audioupload;

import com.didi.sdk.audiorecorder.model.UploadResponse;

import java.util.Map;

public interface AudioUploadService {
    void upload(String filePath, Map<String, Object> businessExtra, UploadCallback callback);

    interface UploadCallback {
        void onSuccess(UploadResponse response);

        void onFailed();
    }
}
