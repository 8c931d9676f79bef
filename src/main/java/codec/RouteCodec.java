package codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Route data that writes itself to, and reads itself from, a data stream.
 */
public interface RouteCodec {
    void write(DataOutputStream out) throws Exception;

    /**
     * Must read the fields in the same order that write wrote them.
     */
    void read(DataInputStream in) throws Exception;
}
