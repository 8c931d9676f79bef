package app.driver;

/**
 * Holds no members and cannot be subclassed.
 */
public final class PathUtils {
}
