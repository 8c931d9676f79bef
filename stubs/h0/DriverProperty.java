// Stand-in for the vendor navigation SDK's (obfuscated) driver properties.
package h0;

public class DriverProperty {
}
