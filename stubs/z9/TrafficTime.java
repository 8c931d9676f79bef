// Stand-in for the vendor navigation SDK's (obfuscated) travel time of a stretch of route.
package z9;

public class TrafficTime {
}
