package guide;

/**
 * The guide picture of a route page: where to load it and at which point it shows.
 */
public class GuidePicInfo {
}
