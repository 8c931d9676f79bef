/*
 * Runs a loopback HTTP server that answers /res/v2/voice_a with three bytes and returns 404 for
 * every other path under /res/. voice_a and voice_c are listed with their URLs in the Apollo
 * config that SpeechResManager reads. Asking for voice_a with download on returns a path at once,
 * and a file with the served bytes later appears there. Asking for voice_b without download, or
 * for voice_c, whose URL gets a 404, leaves no file.
 */
package com.didi.speech.res;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.speech.res.store.TTSRes;
import com.didichuxing.apollo.sdk.Apollo;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** A missing speech resource is returned at once and fetched in the background from its listed url. */
@RunWith(RobolectricTestRunner.class)
public class SpeechResManagerTest {

    @Test
    public void missingTtsResIsDownloaded() throws Exception {
        byte[] body = {7, 8, 9};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/res/", exchange -> {
            // Length 0 means a chunked body. The 404 also sends the three bytes, so only the
            // status marks the failure.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/res/v2/voice_a") ? 200 : 404, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort();
            JSONArray resList = new JSONArray()
                    .put(new JSONObject().put("type", "voice_a").put("url", host + "/res/v2/voice_a").put("md5", "m").put("version", "2"))
                    .put(new JSONObject().put("type", "voice_c").put("url", host + "/res/v2/voice_c"));
            // resList goes in as a JSON string inside params, under the
            // Android_detect_res_download toggle with allow set.
            Apollo.loadCache(new JSONObject().put("Android_detect_res_download",
                    new JSONObject().put("allow", true).put("params", new JSONObject().put("resList", resList.toString()))));
            SpeechResManager manager = SpeechResManager.Companion.getInstance();
            manager.init(RuntimeEnvironment.getApplication());
            TTSRes res = manager.getTtsRes("voice_a", true);
            File file = new File(res.getPath());
            long deadline = System.currentTimeMillis() + 5000;
            while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20);
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));

            // not asked to download, and a listed type the server lacks: nothing is written
            assertFalse(new File(manager.getAssistantRes("voice_b", false).getPath()).exists());
            File missing = new File(manager.getAssistantRes("voice_c", true).getPath());
            // There is no file to wait for here, so a fixed 300 ms pause gives the voice_c fetch
            // time to finish before the test checks that nothing was written.
            Thread.sleep(300);
            assertFalse(missing.exists());
            assertTrue(file.exists());
        } finally {
            server.stop(0);
        }
    }
}
