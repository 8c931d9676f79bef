/*
 * Declares start, pause, cancel and destroy controls for a download; Factory pairs one with a URL.
 */
package download2;

/**
 * Define the downloading state interface
 */
public interface Controller {
    void start();

    void pause();

    void cancel();

    void onDestroy();

    public boolean isRunning();

    interface Factory {
        void create(String url, Controller controller);
    }
}
