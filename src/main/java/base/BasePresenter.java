package base;

/**
 * Base of the safety SDK page presenters.
 */
public abstract class BasePresenter implements PagePresenter {
}
