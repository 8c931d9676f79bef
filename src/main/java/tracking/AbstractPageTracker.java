package tracking;

import com.didi.sdk.business.api.PageTrackApi;

/**
 * Base of the app's page trackers.
 */
public abstract class AbstractPageTracker implements PageTrackApi {
}
