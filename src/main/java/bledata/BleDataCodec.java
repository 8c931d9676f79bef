package bledata;

import com.didi.bluetooth.protocol.base.BaseBLEData;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * BLE command frame: one byte command length, the command in UTF-8, then the payload.
 */
public class BleDataCodec {

    public static byte[] toBytes(BaseBLEData data, String command) {
        byte[] cmd = command.getBytes(StandardCharsets.UTF_8);
        byte[] payload = data == null || data.payload == null ? new byte[0] : data.payload;
        byte[] out = new byte[1 + cmd.length + payload.length];
        // The length byte holds 0 to 255 command bytes. For example, command "ab" with payload P
        // gives 2, 'a', 'b', then P.
        out[0] = (byte) cmd.length;
        System.arraycopy(cmd, 0, out, 1, cmd.length);
        System.arraycopy(payload, 0, out, 1 + cmd.length, payload.length);
        return out;
    }

    /**
     * Reads a frame as SegmentCodec merges it, the checksum byte last; null when the frame is not
     * of the given command.
     */
    public static BaseBLEData fromBytes(byte[] bytes, String command) {
        byte[] cmd = command.getBytes(StandardCharsets.UTF_8);
        // A frame needs the length byte, the command and the checksum byte, so for "ab" it must be
        // at least 4 bytes.
        if (bytes.length < 2 + cmd.length || (bytes[0] & 0xFF) != cmd.length
                || !Arrays.equals(Arrays.copyOfRange(bytes, 1, 1 + cmd.length), cmd)) {
            return null;
        }
        // The payload stops before the last byte, which is the checksum. For a 6-byte frame with
        // "ab", the payload is bytes 3 and 4.
        return new BaseBLEData(Arrays.copyOfRange(bytes, 1 + cmd.length, bytes.length - 1));
    }
}
