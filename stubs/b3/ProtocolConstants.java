// Stand-in for the vendor navigation SDK's (obfuscated) protocol constants: the route-guide
// protobuf version the route query asks for.
package b3;

public class ProtocolConstants {
    public static final int RG_PB_VERSION = 1;
}
