/*
 * Drives LocationFlavor.updateCityId against a DriverApiServer rule, with CityLocationHolder
 * pointed at the server's geo/reverse path and a fixed location of 30.5, 114.25. update queues one
 * answer and runs the call. It waits for the first onSuccess or onFail and returns the raw request
 * text, so each test can check what was sent. tearDown restores the shared singletons each test
 * changes: the location holder and the ConfigHolder account and retry settings.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ApiTypes;
import com.didi.sdk.business.api.CityLocationHolder;
import com.didi.sdk.business.api.ConfigHolder;
import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.foundation.net.DriverApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The city id comes from the reverse geocode; retries and empty answers keep the local city. */
@RunWith(RobolectricTestRunner.class)
public class LocationFlavorTest {
    @Rule
    public final DriverApiServer server = new DriverApiServer();
    /**
     * Each callback result in order, with onFail recorded as the word fail.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Each value passed to the retry consumer, in order.
     */
    private final List<Boolean> retries = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        CityLocationHolder holder = CityLocationHolder.instance();
        holder.reset();
        holder.onLocation(new LocationProvider.LocationModel(30.5, 114.25));
        holder.setUserInfo(new CityLocationHolder.UserInfo(new CityLocationHolder.Profile(
                new CityLocationHolder.Detail(server.url("/"), "geo/reverse", true))));
    }

    @After
    public void tearDown() throws Exception {
        CityLocationHolder.instance().setUserInfo(null);
        CityLocationHolder.instance().onLocation(null);
        CityLocationHolder.instance().reset();
        ConfigHolder.get().account().setAdmitted(false);
        ConfigHolder.get().setRetry(0, "");
    }

    private String update(String body, int retryCount) throws Exception {
        server.answers.add(body);
        // Index of the next request, so the returned text belongs to this call even after earlier
        // requests.
        int sent = server.requests.size();
        LocationFlavor.updateCityId(new ApiTypes.Callback() {
            @Override
            public void onSuccess(String result) {
                results.add(result);
            }

            @Override
            public void onFail() {
                results.add("fail");
            }
        }, retries::add, retryCount);
        // Waits until results is non-empty. A test making a second call must clear results first,
        // or this returns before the new answer arrives.
        DriverApiServer.await(() -> !results.isEmpty());
        return server.requests.get(sent);
    }

    @Test
    public void admittedAccountSendsLocationAndStoresCity() throws Exception {
        ConfigHolder.get().account().setAdmitted(true);
        // Admitted account with retry count 0. The city_id_alt 17 inside data becomes both the
        // success result and the stored city id, and city_name W becomes the stored name.
        String request = update("{\"errno\":0,\"city_name\":\"W\",\"data\":{\"city_id_alt\":\"17\"}}", 0);
        // a form POST
        assertTrue(request, request.startsWith("POST /geo/reverse ddfp="));
        // The coordinates end the form body, after is_need_county=1.
        assertTrue(request, request.endsWith("is_need_county=1&lat=30.5&lng=114.25"));
        assertEquals("[17]", results.toString());
        // No retry is asked for, so the consumer gets false.
        assertEquals("[false]", retries.toString());
        assertEquals(17, CityLocationHolder.instance().getCityId());
        assertEquals("W", CityLocationHolder.instance().getCityName());
    }

    @Test
    public void retryKeepsKnownCityAndZeroCityFails() throws Exception {
        CityLocationHolder.instance().setCity(3, "A");
        // Retry settings 2 and 9, with the call at retry count 1. The request omits the location
        // and county 9 is reported, but known city 3 is kept and the consumer gets true.
        ConfigHolder.get().setRetry(2, "9");
        String request = update("{\"errno\":0,\"county_id\":\"9\"}", 1);
        assertFalse(request, request.contains("lat="));
        assertEquals("[9]", results.toString());
        assertEquals("[true]", retries.toString());
        assertEquals(3, CityLocationHolder.instance().getCityId());

        results.clear();
        // A county of 0 gives onFail and leaves city 3 in place.
        update("{\"errno\":0,\"county_id\":\"0\"}", 1);
        assertEquals("[fail]", results.toString());
        assertEquals(3, CityLocationHolder.instance().getCityId());
    }

    @Test
    public void realCityEndsRetries() throws Exception {
        CityLocationHolder.instance().setCity(3, "A");
        // Unlike the previous test only the second retry setting differs, 1 instead of 9. Now
        // county 9 replaces city 3 and the consumer gets false.
        ConfigHolder.get().setRetry(2, "1");
        update("{\"errno\":0,\"county_id\":\"9\"}", 1);
        assertEquals("[false]", retries.toString());
        assertEquals(9, CityLocationHolder.instance().getCityId());
    }
}
