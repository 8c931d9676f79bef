package options;

/**
 * One route search option and whether it is selected.
 */
public class RouteOption {
}
