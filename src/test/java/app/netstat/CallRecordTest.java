/*
 * Tests CallRecord, which rides on an OkHttp request as a tag and is found again from the Call.
 * Its timeline JSON gives stage times relative to the start. Failure messages decide whether the
 * call counts as canceled. A ConnectionRecord copy keeps only a prefix of the timestamps. No call
 * is executed, so no network is used.
 */
package app.netstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Per-call statistics: the record rides on the request, its timeline and cancel rules. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordTest {

    @Test
    public void recordKeepsTheCallsTimeline() throws Exception {
        CallRecord record = new CallRecord();
        // Port 9 on localhost is never contacted; the call is only created.
        Request request = new Request.Builder().url("http://127.0.0.1:9/path").tag(CallRecord.class, record).build();
        Call call = new OkHttpClient().newCall(request);
        // fromCall reads back the same instance that was put on the request as its CallRecord tag.
        assertSame(record, CallRecord.fromCall(call));

        record.setStartTime(1000);
        record.recordRequest(call);
        // Records stage EVENT_3 at 1250 against a start of 1000.
        record.getConnection().recordStage(ConnectionRecord.EVENT_3, 1250);

        assertEquals("GET", record.getMethod());
        JSONArray timeline = new JSONArray(record.getTimeline());
        // The timeline has 20 entries. Entry 0 holds the absolute start, 1000. Entry 3 holds 250,
        // which is 1250 minus the start. Unset entries hold -1.
        assertEquals(20, timeline.length());
        assertEquals(1000, timeline.getLong(0));
        assertEquals(250, timeline.getLong(3));
        assertEquals(-1, timeline.getLong(1));
        // After only EVENT_3 is recorded, EVENT_2 counts as reached and EVENT_4 does not.
        assertTrue(record.getConnection().hasReached(ConnectionRecord.EVENT_2));
        assertFalse(record.getConnection().hasReached(ConnectionRecord.EVENT_4));
        // No connections are counted yet, and the max host index stays -1.
        assertEquals(0, record.getConnectionCount());
        assertEquals(-1, record.getMaxHostIndex());
    }

    @Test
    public void cancelShowsInFlagOrError() {
        CallRecord record = new CallRecord();
        Call call = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:9/").build());
        // A "Socket closed" failure is not a cancel; only the one saying "Canceled" sets the flag.
        record.onFailure(call, new IOException("Socket closed"));
        assertFalse(record.isCanceled());
        record.onFailure(call, new IOException("Canceled"));
        assertTrue(record.isCanceled());

        ConnectionRecord connection = record.getConnection();
        connection.recordStart(5);
        // copyUpTo(3) gives exactly three timestamps: the start, 5, first and -1 where nothing was
        // recorded.
        ConnectionRecord copy = connection.copyUpTo(3);
        assertEquals(Long.valueOf(5), copy.getTimestamps().get(0));
        assertEquals(Long.valueOf(-1), copy.getTimestamps().get(2));
        assertEquals(3, copy.getTimestamps().size());
        // With no request-body stage recorded, the elapsed requestBodyFlow is -1.
        assertEquals(-1, connection.getElapsed().requestBodyFlow);
    }
}
