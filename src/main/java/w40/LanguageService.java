package w40;

import java.util.List;

/**
 * The language of the app, and who is told when it changes.
 */
public interface LanguageService {
    /**
     * Pair each add with removeListener so a callback is not held after its owner ends.
     */
    void addListener(Callback callback);

    void removeListener(Callback callback);

    List<Callback> getListeners();

    String getLanguage();

    interface Callback {
    }
}
