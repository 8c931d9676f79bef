package hp;

/**
 * The renderer that a map preview surface is handed to draw with.
 */
public class DebugLog {
}
