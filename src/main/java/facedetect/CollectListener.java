package facedetect;

/**
 * What the user does on a collect page.
 */
interface CollectListener {
    /**
     * Package-private, so only facedetect classes implement or call it.
     */
    void onClose();

    void onReset();

    void onRetry();

    void onCancel();

    void onFinish();

    void onSkip();
}
