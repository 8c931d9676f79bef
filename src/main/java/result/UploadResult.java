package result;

/**
 * Outcome of one step of a capture session, as the collector reports it.
 */
public class UploadResult {
}
