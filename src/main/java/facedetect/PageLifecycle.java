package facedetect;

/**
 * The lifecycle of a collect page.
 */
interface PageLifecycle {
    /**
     * Package-private, so only facedetect classes implement or call it.
     */
    void onEnter();

    void onExit();

    void onVisibilityChanged(boolean visible);

    String getPageId();

    void onPause();

    void onLoad();
}
