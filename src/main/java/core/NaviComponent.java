package core;

/**
 * A part of the navigation that is created and destroyed with it.
 */
public interface NaviComponent {
}
