/*
 * A final class with no members; it defines no constants and cannot be subclassed.
 */
package u60;

public final class AppConstants {
}
