package base;

/**
 * The presenter half of a safety SDK page: the view hands it the user's actions.
 */
public interface PagePresenter {

    String getPageId();

    void attachView(PageView view);

    void onReadCard();

    void onBackClick();

    void onBackPressed();

    void onResume();

    void onPause();

    void onDestroy();
}
