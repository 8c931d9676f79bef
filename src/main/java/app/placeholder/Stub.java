/*
 * Declares an empty final class; it holds no state or behavior.
 */
package app.placeholder;

public final class Stub {
}
