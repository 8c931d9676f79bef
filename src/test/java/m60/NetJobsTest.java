/*
 * Exercises the HTTP-DNS query and the file download against a local MockWebServer, and waits on
 * latches because both report their results through callbacks. The DNS test queues one JSON answer
 * and one server error, then checks how records are filtered and what the request carried. The
 * download tests put a dispatcher in front of the server that serves byte ranges. They then check
 * a checked download through the manager, a resume from saved part progress, a resume of a single
 * task from a partial file, an HTTP failure, and a restart straight after a pause. Each test
 * starts its own server, and the server is shut down after every test.
 */
package m60;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didiglobal.lolly.HttpDnsManager;
import com.didiglobal.lolly.data.DnsRecord;
import com.xiaoju.speech.download.DownloadError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import db.DownloadDBManager;
import download.DownloadListener;
import download2.DownloadCallback;
import download2.DownloadTask;
import com.didi.speechsynthesizer.download.DownloadException;
import download.DownloadManager;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import util.Md5Utils;

/** HTTP-DNS queries and the ranged download, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest {
    /**
     * A new server for each test instance, since each test either queues responses or sets its own
     * dispatcher before starting it.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Runs one DNS query and blocks until its callback fires, returning a copy of the records it
     * delivered.
     */
    private List<DnsRecord> query(String... hosts) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<DnsRecord>> result = new AtomicReference<>();
        // The LinkedHashSet keeps the hosts in argument order, so the request body lists them in
        // that order, and a repeated host is sent only once. The lambda returns Unit.INSTANCE to
        // match a Kotlin function type.
        HttpDnsSender.query(new LinkedHashSet<>(Arrays.asList(hosts)), records -> {
            result.set(new ArrayList<>(records));
            done.countDown();
            return Unit.INSTANCE;
        });
        // Fails the test if the callback never fires within ten seconds, instead of letting the
        // query hang it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void dnsRecordsKeptOnlyWithHostAndTtl() throws Exception {
        // Three records: a.com with a TTL and one IPv4 address, b.com with a TTL of zero, and
        // c.com with a TTL but no ips array.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"records\":["
                + "{\"host\":\"a.com\",\"ttl\":60,\"ips\":[{\"ip\":\"10.0.0.1\",\"type\":4}]},"
                + "{\"host\":\"b.com\",\"ttl\":0},{\"host\":\"c.com\",\"ttl\":30}]}"));
        // The second query receives this 500, which the assertion further down expects to come
        // back as an empty list.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        HttpDnsManager.init(new HttpDnsManager.Config(server.url("/d").toString(), "u1", new OkHttpClient()));

        List<DnsRecord> records = query("a.com", "b.com", "c.com");
        // Only a.com and c.com survive, so a record with a TTL of 0 is dropped. c.com stays with
        // an empty address list because its host and TTL are present.
        assertEquals(2, records.size());
        assertEquals("10.0.0.1", records.get(0).getIps().get(0).getIp());
        assertTrue(records.get(1).getIps().isEmpty());
        RecordedRequest request = server.takeRequest();
        // The hosts are joined with spaces and form-encoded, so each space becomes %20.
        assertEquals("hosts=a.com%20b.com%20c.com", request.getBody().readUtf8());
        assertTrue(request.getPath().contains("uid=u1"));

        assertTrue(query("a.com").isEmpty());
        // An empty host set still calls back, with an empty list.
        assertTrue(query().isEmpty());
    }

    /**
     * Fills 10,000 bytes with i * 7 cut to a byte, so the values wrap every 256 steps (for
     * example, i = 40 gives 280, stored as 24). A byte taken from the wrong offset therefore
     * changes the file's MD5.
     */
    private static byte[] content() {
        byte[] content = new byte[10_000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 7);
        }
        return content;
    }

    /**
     * Serves the content so that every Range request gets back exactly the bytes it asks for.
     */
    private void serveWithRanges(byte[] content) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                // Any path containing "missing" gets a 404 before the Range header is looked at.
                if (request.getPath().contains("missing")) {
                    return new MockResponse().setResponseCode(404);
                }
                if (range == null) {
                    return new MockResponse().setBody(new Buffer().write(content));
                }
                // The limit of -1 keeps a trailing empty string, so "bytes=3000-" splits into
                // ["3000", ""] and the end defaults to byte 9999, giving 7,000 bytes. An end past
                // the content is clamped to the last byte.
                String[] bounds = range.substring("bytes=".length()).split("-", -1);
                int start = Integer.parseInt(bounds[0]);
                int end = bounds[1].isEmpty() ? content.length - 1 : Math.min(Integer.parseInt(bounds[1]), content.length - 1);
                // The end is inclusive, which is why copyOfRange is given end + 1.
                return new MockResponse().setResponseCode(206)
                        .setBody(new Buffer().write(Arrays.copyOfRange(content, start, end + 1)));
            }
        });
        server.start();
    }

    /**
     * Runs one download through the manager and returns every event in order: progress as
     * "done/total", then "ok <md5>" or "fail <error>" as the last entry.
     */
    private static List<String> download(Application app, String url, File target, String md5) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The listener may be called from the manager's threads, so the list is a
        // CopyOnWriteArrayList.
        List<String> results = new java.util.concurrent.CopyOnWriteArrayList<>();
        DownloadManager.getInstance(app).prepareDownload(url, target, md5, new DownloadListener() {
            @Override
            public void onSuccess(String filePath, String fileMd5) {
                results.add("ok " + fileMd5);
                done.countDown();
            }

            @Override
            public void onFailure(Exception e, DownloadError errorCode) {
                results.add("fail " + errorCode);
                done.countDown();
            }

            @Override
            public void onProgress(long total, long downloadValue) {
                results.add(downloadValue + "/" + total);
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return results;
    }

    @Test
    public void fileDownloadedInRangesAndCheckedThenResumedOnTheSameManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] content = content();
        serveWithRanges(content);
        File source = new File(app.getCacheDir(), "source.bin");
        java.nio.file.Files.write(source.toPath(), content);
        // The expected MD5 is taken from a copy of the content written to disk, in the same way
        // the downloaded file is hashed.
        String md5 = Md5Utils.getFileMd5(source);

        File target = new File(app.getCacheDir(), "target.bin");
        String url = server.url("/file.bin").toString();
        List<String> results = download(app, url, target, md5);
        assertEquals("ok " + md5, results.get(results.size() - 1));
        assertEquals(md5, Md5Utils.getFileMd5(target));
        // After a successful download, no saved part progress is left for the URL.
        assertTrue(DownloadDBManager.getInstance().getProgress(app, url).isEmpty());

        // a second file, 1000 bytes of its first part already there, resumes on the same manager
        File resumed = new File(app.getCacheDir(), "resumed.bin");
        // The first 1,000 bytes are already on disk, and the saved map matches them: part 0 has
        // 1,000 bytes and parts 1 and 2 have none, which means three parts.
        java.nio.file.Files.write(resumed.toPath(), Arrays.copyOf(content, 1000));
        java.util.Map<Integer, Integer> saved = new java.util.HashMap<>();
        saved.put(0, 1000);
        saved.put(1, 0);
        saved.put(2, 0);
        // The progress is saved under the same URL, so the manager's second download picks it up
        // and resumes.
        DownloadDBManager.getInstance().saveProgress(app, url, saved);
        results = download(app, url, resumed, md5);
        assertEquals("ok " + md5, results.get(results.size() - 1));
        // The last progress event before success reports the full 10,000 bytes, including the
        // 1,000 that were already there.
        assertEquals("10000/10000", results.get(results.size() - 2));
    }

    @Test
    public void downloadWithoutMd5Fails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        serveWithRanges(content());
        // Without an MD5 to check against, the download ends in MD5_ERROR instead of success.
        List<String> results = download(app, server.url("/plain.bin").toString(), new File(app.getCacheDir(), "plain.bin"), null);
        assertEquals("fail MD5_ERROR", results.get(results.size() - 1));
    }

    @Test
    public void jobResumesFromPartialFileAndReportsHttpFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] content = content();
        serveWithRanges(content);
        File target = new File(app.getCacheDir(), "job.bin");
        // A partial file of 3,000 correct bytes, which the task is expected to continue from.
        java.nio.file.Files.write(target.toPath(), Arrays.copyOf(content, 3000));
        CountDownLatch done = new CountDownLatch(1);
        List<String> events = new ArrayList<>();
        // The Callback counts down `done` only on failure. Success reaches the latch through the
        // job listener's onComplete.
        DownloadTask task = new DownloadTask(server.url("/file.bin").toString(), target, new Callback(events, done));
        task.setJobListener(new DownloadTask.JobListener() {
            public void onError(DownloadException e) { }
            public void onStart() { }
            public void onResume() { }
            public void onComplete() { done.countDown(); }
            public void onPause() { }
            public void onProgress(long downloaded, long total) { }
        });
        task.start();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(task.isComplete());
        assertTrue(Arrays.equals(content, java.nio.file.Files.readAllBytes(target.toPath())));
        // The last progress event reports the whole file and that the server supports ranges.
        assertEquals("progress 10000/10000 range", events.get(events.size() - 1));
        // The first request resumes from the length of the existing file, with an open end.
        assertEquals("bytes=3000-", server.takeRequest().getHeader("Range"));

        CountDownLatch failed = new CountDownLatch(1);
        List<String> failures = new ArrayList<>();
        // This task's Callback gets its own latch, which onFailure counts down when the server
        // returns 404.
        new DownloadTask(server.url("/missing").toString(), new File(app.getCacheDir(), "m.bin"), new Callback(failures, failed)).start();
        assertTrue(failed.await(10, TimeUnit.SECONDS));
        // The failure's error code is the HTTP status.
        assertEquals("failure 404", failures.get(failures.size() - 1));
    }

    @Test
    public void jobStartedRightAfterPauseHasOneWriterAndDoesNotWait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] content = content();
        for (int i = 0; i < 2; i++) {
            // Two full responses, one for each start. Each is throttled to 4,000 bytes per second,
            // so 10,000 bytes take about three seconds, which leaves time to pause partway.
            server.enqueue(new MockResponse().setBody(new Buffer().write(content)).throttleBody(4000, 1, TimeUnit.SECONDS));
        }
        server.start();
        File target = new File(app.getCacheDir(), "paused.bin");
        CountDownLatch progressed = new CountDownLatch(1);
        // The latch allows for two completions, but the assertion below requires that exactly one
        // happens.
        CountDownLatch completed = new CountDownLatch(2);
        DownloadTask task = new DownloadTask(server.url("/p.bin").toString(), target, new Callback(new ArrayList<>(), new CountDownLatch(1)));
        task.setJobListener(new DownloadTask.JobListener() {
            public void onError(DownloadException e) { }
            public void onStart() { }
            public void onResume() { }
            public void onComplete() { completed.countDown(); }
            public void onPause() { }
            public void onProgress(long downloaded, long total) { progressed.countDown(); }
        });
        task.start();
        assertTrue(progressed.await(10, TimeUnit.SECONDS));
        // Pausing once progress has been seen means the first worker is still in the middle of its
        // throttled body when start is called again.
        task.pause();
        long startedAt = System.currentTimeMillis();
        task.start();
        // the paused worker is still waiting for its next chunk: start does not wait for it
        assertTrue(System.currentTimeMillis() - startedAt < 500);
        // one writer completes once, with the whole file
        assertTrue(!completed.await(6, TimeUnit.SECONDS) && completed.getCount() == 1);
        // The one completed writer leaves the whole content in the file.
        assertTrue(Arrays.equals(content, java.nio.file.Files.readAllBytes(target.toPath())));
    }

    /**
     * Turns progress and failure callbacks into strings in a shared list, and counts down the
     * given latch on failure only. Every other callback is ignored.
     */
    private static class Callback implements DownloadCallback {
        private final List<String> events;
        private final CountDownLatch failed;

        Callback(List<String> events, CountDownLatch failed) {
            this.events = events;
            this.failed = failed;
        }

        public void onStarted() { }
        public void onPrepare() { }
        public void onProgress(long totalSize, long downloadedSize, boolean isSupportRange) {
            // For example, "progress 10000/10000 range" when the server answered ranges.
            events.add("progress " + downloadedSize + "/" + totalSize + (isSupportRange ? " range" : ""));
        }
        public void onPause() { }
        public void onRetry() { }
        public void onSpeedUpdate(long downloadedSize, long totalSize, int speed) { }
        public void onResume() { }
        public void onError(DownloadException e) { }
        /**
         * Records the error code before counting down, so the list already holds the failure when
         * the waiting test wakes.
         */
        public void onFailure(DownloadException e) {
            events.add("failure " + e.getErrorCode());
            failed.countDown();
        }
        public void onCancel() { }
    }
}
