/*
 * Checks the JSON that RecordProcessTracker builds and passes to its static callback, and also the
 * AES hex round trip, the RSA output length, stream reading and the EID reporter's pending queue.
 */
package vg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import a40.EidReporter;
import com.didichuxing.security.eid.report.EidLogParam;
import crypto.AesUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Record status, the ciphers and the EID log upload. */
@RunWith(RobolectricTestRunner.class)
public class RecordAndCryptoTest {

    /**
     * The tracker callback is static, so it is cleared after each test; otherwise a test's
     * callback, including the throwing one, would stay in place for the next test.
     */
    @After
    public void clearCallback() {
        RecordProcessTracker.setCallback(null);
    }

    @Test
    public void recordStatusReachesCallbackWithPathAndTextCleaned() throws Exception {
        List<String> records = new ArrayList<>();
        // The callback receives a module and a JSON string. The test joins them and later drops
        // the first character, so the module is expected to print as one character.
        RecordProcessTracker.setCallback((module, json) -> records.add(module + json));
        // Worked case: /sdcard/rec/rec_01.amr gives record_id rec_01, with the folder and
        // extension cut off. "upload step!" becomes "uploadstep" and "net err" becomes "neterr",
        // so spaces and punctuation are removed. SAMPLE_RATE_16K is reported as 16000.
        RecordProcessTracker.reportRecordFile(RecordProcessTracker.RESULT_UPLOAD, RecordProcessTracker.STATUS_FAILED,
                "/sdcard/rec/rec_01.amr", RecordProcessTracker.SAMPLE_RATE_16K, "upload step!", "net err", 7);
        assertEquals(1, records.size());
        JSONObject json = new JSONObject(records.get(0).substring(1));
        assertEquals(RecordProcessTracker.STATUS_FAILED, json.getInt("status"));
        assertEquals(16000, json.getInt("sample_rate"));
        assertEquals("rec_01", json.getString("record_id"));
        // params is stored inside the record as a JSON string, so it has to be parsed a second
        // time.
        JSONObject params = new JSONObject(json.getString("params"));
        assertEquals("uploadstep", params.getString("operation"));
        assertEquals("neterr", params.getString("error_stage"));
        assertEquals(7, params.getInt("error_code"));

        // a throwing callback does not break the pipeline
        RecordProcessTracker.setCallback((module, j) -> {
            throw new IllegalStateException();
        });
        RecordProcessTracker.reportStatusWithSampleRate(RecordProcessTracker.RESULT_AEC, RecordProcessTracker.STATUS_START, 1);
        // A file name made only of punctuation cleans down to nothing, and sanitizeRecordId then
        // returns null instead of an empty id.
        assertNull(RecordProcessTracker.sanitizeRecordId("/a/!!.amr"));
    }

    @Test
    public void aesRoundTripsAndRsaFillsOneKeyBlock() throws Exception {
        String key = "0123456789abcdef";
        String hex = AesUtil.encrypt("hello", key);
        // The AES cipher text comes back as upper-case hex.
        assertEquals(hex.toUpperCase(), hex);
        assertEquals("hello", AesUtil.decrypt(hex, key));
        // 256 bytes is the length of one 2048-bit RSA block, whatever the length of the short
        // input.
        assertEquals(256, RsaEncryptor.encrypt("secret".getBytes("UTF-8")).length);
        assertArrayEquals(new byte[]{1, 2}, IoUtils.readBytes(new java.io.ByteArrayInputStream(new byte[]{1, 2})));
    }

    @Test
    public void eidLogIsQueuedForUploadAndNullDropped() throws Exception {
        EidReporter reporter = EidReporter.getInstance();
        // The null log is dropped, so only the second log is queued.
        reporter.reportLog(null);
        reporter.reportLog(new EidLogParam().put("risk", "low"));
        // getPending exposes the queue of logs waiting for upload, and each entry's toString gives
        // that log's JSON.
        List<Object> pending = reporter.config.getPending();
        assertEquals(1, pending.size());
        assertEquals("low", new JSONObject(pending.get(0).toString()).getString("risk"));
        assertFalse(pending.get(0).toString().isEmpty());
    }
}
