/*
 * Tests SegmentCodec and SegmentUtils. A command is framed and split into segments of at most 20
 * bytes. decode keeps partial messages in the static pendingSegments by message id and returns
 * null until a message is complete. It drops a message whose checksum or size does not match. A
 * pending message is evicted once an id ten later arrives. msgSeq and pendingSegments are static,
 * so @Before resets them for each test.
 */
package app.segment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.bluetooth.protocol.base.BaseBLEData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SegmentCodecTest {

    @Before
    public void reset() {
        // Static state would otherwise carry message ids and half-built messages over from other
        // tests.
        SegmentCodec.msgSeq = 0;
        SegmentCodec.pendingSegments.clear();
    }

    @Test
    public void commandGoesOutInSegmentsAndComesBack() {
        byte[] payload = new byte[30];
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) (i * 9);
        List<byte[]> segments = SegmentUtils.toSegments(new BaseBLEData(payload), "lock");
        // 1 + 4 command bytes + 30 payload + 1 checksum = 36 bytes: 15 + 15 + 6
        assertEquals(3, segments.size());
        assertEquals(20, segments.get(0).length);
        // Each segment adds 5 bytes to its share of the frame: 15 + 5 = 20, and 6 + 5 = 11.
        assertEquals(11, segments.get(2).length);
        // Segments are fed last, first, then middle; decode returns null until all three are held,
        // whatever the order.
        assertNull(SegmentUtils.parse(segments.get(2), "lock"));
        assertNull(SegmentUtils.parse(segments.get(0), "lock"));
        assertArrayEquals(payload, SegmentUtils.parse(segments.get(1), "lock").payload);
        // Sending one message advanced the sequence from 0 to 1.
        assertEquals(1, SegmentCodec.msgSeq);
    }

    @Test
    public void badChecksumOrSizeDropsTheMessage() {
        byte[] seg = SegmentCodec.split(new byte[]{0x10, (byte) 0xF0}).get(0);
        // For this payload the checksum byte is 0; changing it to 7 makes decode drop the message
        // and keep nothing pending.
        assertEquals(0, seg[seg.length - 1]);
        seg[seg.length - 1] = 7;
        assertNull(SegmentCodec.decode(seg));
        assertEquals(0, SegmentCodec.pendingSegments.size());

        byte[] short_ = SegmentCodec.split(new byte[]{1, 2, 3}).get(0);
        // Overwriting byte 4 of a one-segment message makes decode reject it.
        short_[4] = 9;
        assertNull(SegmentCodec.decode(short_));
        // Two bytes are too few to decode at all.
        assertNull(SegmentCodec.decode(new byte[]{1, 2}));
    }

    @Test
    public void oldUnfinishedMessageIsEvictedTenIdsLater() {
        SegmentCodec.decode(new byte[]{1, (byte) 250, 2, 0, 1, 5});
        SegmentCodec.decode(new byte[]{1, 3, 2, 0, 1, 5});
        assertEquals(2, SegmentCodec.pendingSegments.size());
        // 250 + 10 = 260, which wraps to 4 in one byte. So id 4 is ten ids after 250, and message
        // 250 is evicted while message 3 stays.
        SegmentCodec.decode(new byte[]{1, 4, 2, 0, 1, 5});
        assertEquals(false, SegmentCodec.pendingSegments.containsKey(250));
    }
}
