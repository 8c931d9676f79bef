/*
 * Maps the order module's screens to page names: the singleton hands out a PageNameResolver that
 * answers by instanceof checks, one method for fragments and one for activities, and returns null
 * for any screen not listed.
 */
package order;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.api.PageNameResolver;
import com.peltelin.driver.order_serving.OrderServingActivity;
import com.peltelin.driver.order_serving.traveldetail.TravelDetailFragment;
import com.peltelin.driver.order_serving.tripend.view.TripEndActivity;

/**
 * Page names of the order module: the serving, trip-end and travel-detail pages.
 */
public final class OrderPageResolver {

    private static final OrderPageResolver INSTANCE = new OrderPageResolver();

    public static OrderPageResolver getInstance() {
        return INSTANCE;
    }

    public PageNameResolver getPageNameResolver() {
        // A new resolver object is made on each call; it holds no state, so any two are
        // interchangeable.
        return new PageNameResolver() {
            @Override
            public String getPageName(Fragment fragment) {
                return fragment instanceof TravelDetailFragment ? "travel_detail" : null;
            }

            @Override
            public String getPageName(Activity activity) {
                // OrderServingActivity is checked before TripEndActivity; an activity matching
                // neither gets null.
                if (activity instanceof OrderServingActivity) {
                    return "order_serving";
                }
                return activity instanceof TripEndActivity ? "trip_end" : null;
            }
        };
    }
}
