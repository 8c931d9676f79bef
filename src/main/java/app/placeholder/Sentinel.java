/*
 * Declares a final class with no fields or methods; it cannot be subclassed.
 */
package app.placeholder;

public final class Sentinel {
}
