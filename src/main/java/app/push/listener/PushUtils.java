/*
 * Declares an empty final class with no members.
 */
package app.push.listener;

public final class PushUtils {
}
