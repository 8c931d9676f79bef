/*
 * Tests TrafficParser's two inputs. A JSON traffic response's routeEvents and trafficTimes replace
 * the parser's traffics and times. Overlapping or empty event lists are rejected with IOException,
 * and the earlier result is kept. A binary route answer, written here with DataOutputStream,
 * yields the first route's key, its traffic and its trailing guide bytes.
 */
package app.navi.traffic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.didi.navi.outer.json.RouteJsonHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class TrafficParserTest {

    /**
     * Wraps JSON text as UTF-8 bytes in a RouteJsonHolder, the form parseTrafficResponse reads.
     */
    static RouteJsonHolder json(String s) {
        RouteJsonHolder holder = new RouteJsonHolder();
        holder.data = s.getBytes(StandardCharsets.UTF_8);
        return holder;
    }

    @Test
    public void jsonEventsReplaceTheTrafficsAndBadOrderIsRejected() throws Exception {
        TrafficParser parser = new TrafficParser(null);
        // The first event's x and y become startPoint as longitude 116.3 and latitude 39.9. The
        // second event has no shapeType, yet it still becomes a traffic carrying its eventId.
        parser.parseTrafficResponse(json("{\"routeEvents\":[{\"eventID\":5,\"shapeType\":1,\"coordinateStart\":2,"
                + "\"coordinateEnd\":9,\"x\":116.3,\"y\":39.9},{\"eventID\":6,\"coordinateStart\":4,\"coordinateEnd\":6}],"
                + "\"trafficTimes\":[{},{}]}"));
        assertEquals(2, parser.traffics.size());
        assertEquals(39.9, parser.traffics.get(0).startPoint.latitude, 1e-9);
        assertEquals(6, parser.traffics.get(1).eventId);
        // Each trafficTimes entry, even an empty object, yields one time.
        assertEquals(2, parser.times.size());

        try {
            // The second event's span 5..7 lies inside the first's 4..9, and the parser rejects
            // this pair.
            parser.parseTrafficResponse(json("{\"routeEvents\":[{\"shapeType\":1,\"coordinateStart\":4,\"coordinateEnd\":9},"
                    + "{\"shapeType\":1,\"coordinateStart\":5,\"coordinateEnd\":7}]}"));
            fail();
        } catch (IOException expected) {
            // The failed parse leaves the two traffics from the previous call untouched.
            assertEquals(2, parser.traffics.size());
        }
        try {
            // An empty routeEvents array is rejected too.
            parser.parseTrafficResponse(json("{\"routeEvents\":[]}"));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void routeAnswerGivesTheFirstRoutesTrafficAndGuideData() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Writes a route count of 2, then for each route a UTF key, eight ints, a length of 3 and
        // that many bytes.
        out.writeInt(2);
        for (int r = 0; r < 2; r++) {
            out.writeUTF("key" + r);
            out.writeInt(12);
            out.writeInt(3400);
            out.writeInt(0);
            out.writeInt(1);
            out.writeInt(0);
            out.writeInt(8);
            out.writeInt(2);
            out.writeInt(3);
            // The last byte is the route index, so getting {1, 2, 0} back shows route 0's bytes
            // were taken.
            out.write(new byte[] {1, 2, (byte) r});
        }
        TrafficParser parser = new TrafficParser(null);
        assertArrayEquals(new byte[] {1, 2, 0}, parser.requestRouteData(bytes.toByteArray()));
        assertEquals("key0", parser.trafficsRouteId);
        // The only 8 written is the sixth int of a route, and it is read back as the first
        // traffic's coorEnd.
        assertEquals(8, parser.traffics.get(0).coorEnd);

        // Two bytes cannot hold the 4-byte route count; the result is null and the route id from
        // the earlier answer stays.
        assertNull(parser.requestRouteData(new byte[] {0, 0}));
        assertEquals("key0", parser.trafficsRouteId);
    }
}
