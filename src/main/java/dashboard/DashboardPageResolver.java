package dashboard;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.PageNameResolver;

/**
 * Page names of the dashboard module; it owns no page in this app, so it names none.
 */
public final class DashboardPageResolver {

    /**
     * Built at class load; getInstance always returns this one.
     */
    private static final DashboardPageResolver INSTANCE = new DashboardPageResolver();

    public static DashboardPageResolver getInstance() {
        return INSTANCE;
    }

    public PageNameResolver getPageNameResolver() {
        // A new resolver on each call; both methods return null for every page.
        return new PageNameResolver() {
            @Override
            public String getPageName(Fragment fragment) {
                return null;
            }

            @Override
            public String getPageName(Activity activity) {
                return null;
            }
        };
    }
}
