// Stand-in for the vendor navigation SDK's (obfuscated) navigation route.
package h0;

public class NaviRoute {
}
