/*
 * Checks that the self-driving API found through the service loader can close the running
 * self-navigation activity. The activity is set up first so that it exists when destroySelfDriving
 * is called. The last line checks how the no-op gesture listener answers a single tap.
 */
package driving.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.nav.driving.sdk.navi.SelfNaviActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selfdrivingapi.SelfDrivingApi;
import spiloader.ServiceFinder;

@RunWith(RobolectricTestRunner.class)
public class SelfDrivingApiTest {

    @Test
    public void registeredApiEndsTheSelfNavigationScreen() {
        SelfNaviActivity screen = Robolectric.buildActivity(SelfNaviActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        ServiceFinder.load(SelfDrivingApi.class).get().destroySelfDriving();
        assertTrue(screen.isFinishing());
        // The no-op listener reports a single tap as not handled.
        assertFalse(new NoOpGestureListener().onSingleTap(1, 1));
    }
}
