package com.didi.speech.res;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.speech.res.download.SpeechResDownloadManager;
import com.didi.speech.res.store.TTSRes;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** A missing speech resource is returned at once and fetched in the background. */
@RunWith(RobolectricTestRunner.class)
public class SpeechResManagerTest {

    @Test
    public void missingTtsResIsDownloaded() throws Exception {
        byte[] body = {7, 8, 9};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/res/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("/voice_a") ? 200 : 404, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            SpeechResManager manager = SpeechResManager.Companion.getInstance();
            manager.init(RuntimeEnvironment.getApplication());
            SpeechResDownloadManager.Companion.getInstance().setBaseUrl(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/res/");
            TTSRes res = manager.getTtsRes("voice_a", true);
            File file = new File(res.getPath());
            long deadline = System.currentTimeMillis() + 5000;
            while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20);
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));

            // not asked to download, and a type the server lacks: nothing is written
            assertFalse(new File(manager.getAssistantRes("voice_b", false).getPath()).exists());
            File missing = new File(manager.getAssistantRes("voice_c", true).getPath());
            Thread.sleep(300);
            assertFalse(missing.exists());
            assertTrue(file.exists());
        } finally {
            server.stop(0);
        }
    }
}
