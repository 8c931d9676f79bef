package voiceview;

/**
 * A page that asks for permissions on behalf of the voice view and gets their results.
 */
public interface PermissionHost {
}
