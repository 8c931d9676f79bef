/*
 * Acts as the registered LanguageService and answers getLanguage by forwarding to a
 * LanguageService instance that ServiceManager returns when this object is created.
 */
package app.clientinfo;

import java.util.List;

import in.ServiceManager;

import t00.Service;

import w40.LanguageService;

@Service(LanguageService.class)
public class LanguageInfo implements LanguageService {

    /**
     * Looked up once, at construction.
     */
    public final LanguageService languageService = ServiceManager.getService(LanguageService.class);

    @Override
    public void addListener(Callback callback) {

    }

    @Override
    public void removeListener(Callback callback) {

    }

    @Override
    public List<Callback> getListeners() {
        return null;
    }

    @Override
    public String getLanguage() {
        return languageService.getLanguage();
    }
}
