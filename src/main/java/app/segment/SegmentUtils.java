/*
 * Bridges BaseBLEData objects and the segment wire format: outgoing data is serialized with
 * BleDataCodec and split by SegmentCodec, and incoming packets go through SegmentCodec.decode,
 * with only a completed message deserialized.
 */
package app.segment;

import bledata.BleDataCodec;
import com.didi.bluetooth.protocol.base.BaseBLEData;

import java.util.List;

public class SegmentUtils {

    /**
     * split parameters into segments
     *
     * @param param parameters to be sent
     * @return list of segments in byte[]
     */
    public static List<byte[]> toSegments(BaseBLEData param, String command) {
        byte[] bytes = BleDataCodec.toBytes(param, command);
        return split(bytes);
    }

    public static List<byte[]> split(byte[] data) {
        return SegmentCodec.split(data);
    }

    public static BaseBLEData parse(byte[] data, String command) {
        // Null comes back for every packet until a message completes, and also when decode rejects
        // it.
        byte[] merged = decode(data);
        if (null != merged) {
            return BleDataCodec.fromBytes(merged, command);
        }
        return null;
    }

    public static byte[] decode(byte[] data) {
        return SegmentCodec.decode(data);
    }
}
