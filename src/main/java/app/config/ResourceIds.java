/*
 * Empty final class with only a public no-argument constructor.
 */
package app.config;

public final class ResourceIds {
    public ResourceIds() {
    }
}
