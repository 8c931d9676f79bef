// Stand-in for the vendor message-voice download: fetches the voice URL on a worker and answers on
// the main thread with the bytes (the URL as id) or an error.
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.tools.utils.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VoiceRequest {
    public void request(NetRequestCallback<byte[]> callback, String url) {
        Schedulers.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                byte[] bytes = out.toByteArray();
                Schedulers.mainHandler().post(() -> callback.onReceiveResponse(url, bytes));
            } catch (Exception e) {
                BaseNetResponse error = new BaseNetResponse();
                error.errno = -1;
                error.errmsg = String.valueOf(e.getMessage());
                Schedulers.mainHandler().post(() -> callback.onReceiveError(url, error));
            }
        });
    }
}
