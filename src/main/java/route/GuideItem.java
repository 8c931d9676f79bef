package route;

import codec.RouteCodec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One guide item of a route: its action code and text.
 */
public abstract class GuideItem implements RouteCodec {
    public int actionCode;
    /**
     * Starts as an empty string, so readers see null only if someone sets it.
     */
    public String info = "";

    @Override
    public void write(DataOutputStream out) throws Exception {
    }

    @Override
    public void read(DataInputStream in) throws Exception {
    }
}
