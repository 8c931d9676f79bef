/*
 * Tests TravelRequests against the DriverApiServer rule, which records each request as a "METHOD
 * path params" line and answers with a configured body or HTTP status. Callbacks arrive
 * asynchronously, so each test stores the result in a one-element box and waits on it with await.
 * Before each test the city location is reset, so lat, lng and city_id go out as zeros.
 */
package travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.CityLocationHolder;
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse;
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.DriverApiServer;
import com.didi.sdk.foundation.net.NetRequestCallback;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TravelRequestsTest {
    @Rule
    public final DriverApiServer server = new DriverApiServer();

    @Before
    public void noLocation() {
        // Without the reset, a location left by another test would change the lat/lng parameters
        // the request lines are compared with.
        CityLocationHolder.getInstance().reset();
    }

    /**
     * Waits until a callback has filled box[0], then casts it to the caller's type; the cast is
     * unchecked, so a wrong type shows up as a ClassCastException at the caller's assignment.
     */
    static <T> T await(Object[] box) throws InterruptedException {
        DriverApiServer.await(() -> box[0] != null);
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    @Test
    public void queryRoutePostsTripAndPlaceAndReadsTheRoute() throws Exception {
        server.answer = "{\"errno\":0,\"route_dialog\":{\"title\":\"Via ring road\"}}";
        final Object[] got = new Object[1];
        new TravelRequests().queryRoute("t1", new NetRequestCallback<SFCQueryRouteResponse>() {
            public void onReceiveResponse(String id, SFCQueryRouteResponse response) {
                got[0] = response;
            }

            public void onReceiveError(String id, BaseNetResponse response) {
                got[0] = response;
            }
        });
        SFCQueryRouteResponse response = await(got);
        assertEquals("Via ring road", response.getRouteDialogModel().title);
        // The exact request line: the trip id plus the zeroed location.
        assertEquals("POST /dQueryRoute travel_id=t1&lat=0.0&lng=0.0", server.requests.get(0));
    }

    @Test
    public void beginTravelSendsMicStateAndServerErrorsReachTheCallback() throws Exception {
        // errno 3 arrives in an ordinary response body, so it goes to onReceiveResponse; the error
        // callback here is empty and would leave the box unfilled.
        server.answer = "{\"errno\":3,\"errmsg\":\"late\"}";
        final Object[] got = new Object[1];
        new TravelRequests().beginTravel("t2", 1, new NetRequestCallback<SFCBeginTravelResponse>() {
            public void onReceiveResponse(String id, SFCBeginTravelResponse response) {
                got[0] = response;
            }

            public void onReceiveError(String id, BaseNetResponse response) {
            }
        });
        SFCBeginTravelResponse begin = await(got);
        assertEquals(3, begin.errno);
        // The posted parameters include mic_status, confirm_travel and the zeroed location and
        // city.
        assertTrue(server.requests.get(0).contains("mic_status=0&confirm_travel=1&lat=0.0&lng=0.0&city_id=0"));

        // An HTTP 500 goes to onReceiveError with errno -1, which is kept apart from the errno a
        // server puts in its body.
        server.status = 500;
        final Object[] failed = new Object[1];
        new TravelRequests().getInviteDetail("t3", "o", "tk", new NetRequestCallback<com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse>() {
            public void onReceiveResponse(String id, com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse response) {
            }

            public void onReceiveError(String id, BaseNetResponse response) {
                failed[0] = response;
            }
        });
        BaseNetResponse error = await(failed);
        assertNotNull(error);
        assertEquals(-1, error.errno);
    }
}
