package in;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import w40.LanguageService;

/**
 * The host's language: the device locale, as a language tag such as "zh-CN".
 */
public class SystemLanguageService implements LanguageService {
    /**
     * Copy-on-write, so listeners may change while the list is iterated.
     */
    private final List<Callback> listeners = new CopyOnWriteArrayList<>();

    @Override public void addListener(Callback callback) { listeners.add(callback); }
    @Override public void removeListener(Callback callback) { listeners.remove(callback); }
    /**
     * The live list, not a copy.
     */
    @Override public List<Callback> getListeners() { return listeners; }
    /**
     * Read on each call, so a locale change shows at once; listeners are not told from here.
     */
    @Override public String getLanguage() { return Locale.getDefault().toLanguageTag(); }
}
