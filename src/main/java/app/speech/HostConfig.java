/*
 * Key for the host setting and the two values defined for it.
 */
package app.speech;

public interface HostConfig {
    String HostKey = "host_key";
    String HostValueXiaoJu = "examplecorp";
    String HostValueHongHu = "sampletenant";
}
