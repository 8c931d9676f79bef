package mvp;

/**
 * The view side of a settings panel.
 */
public interface BaseView {
}
