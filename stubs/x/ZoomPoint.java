// Stand-in for the vendor navigation SDK's (obfuscated) point to keep in view when zooming.
package x;

public class ZoomPoint {
}
