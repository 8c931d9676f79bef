// Stand-in for the vendor map SDK's NetUtil: plain HTTP GET and POST through HttpURLConnection;
// the body of a 2xx answer comes back as bytes, any other status throws.
package com.didi.hawaii.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtil {
    public static class NetResponse {
        public int code;
        public byte[] bytResponse;
    }

    public static NetResponse doGet(String url) throws IOException {
        return request(url, "GET", null);
    }

    public static NetResponse doPost(String url, byte[] body) throws IOException {
        return request(url, "POST", body);
    }

    private static NetResponse request(String url, String method, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            NetResponse response = new NetResponse();
            response.code = conn.getResponseCode();
            if (response.code < 200 || response.code >= 300) {
                throw new IOException("HTTP " + response.code + " for " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buf.write(chunk, 0, n);
                }
                response.bytResponse = buf.toByteArray();
            }
            return response;
        } finally {
            conn.disconnect();
        }
    }
}
