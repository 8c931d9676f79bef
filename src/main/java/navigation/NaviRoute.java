package navigation;

/**
 * A route the navigation draws and follows, with its id.
 */
public class NaviRoute {
}
