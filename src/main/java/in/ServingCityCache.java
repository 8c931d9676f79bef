package in;

import app.serving.ServiceProxy;
import app.serving.ServingStore;

/**
 * The host's city: the city code of the serving store, null while there is none.
 */
public class ServingCityCache implements DiskCacheManager {
    @Override
    public String getCityId() {
        ServingStore store = ServiceProxy.getInstance().getStore();
        // No store yet gives null, not an empty code.
        return store == null ? null : store.getCityCode();
    }
}
