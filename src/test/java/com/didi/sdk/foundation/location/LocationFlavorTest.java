package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ApiTypes;
import com.didi.sdk.business.api.CityLocationHolder;
import com.didi.sdk.business.api.ConfigHolder;
import com.didi.sdk.business.api.LocationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The city id comes from the reverse geocode; retries and empty answers keep the local city. */
@RunWith(RobolectricTestRunner.class)
public class LocationFlavorTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new ArrayList<>();
    private final List<Boolean> retries = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        CityLocationHolder holder = CityLocationHolder.instance();
        holder.reset();
        holder.onLocation(new LocationProvider.LocationModel(30.5, 114.25));
        holder.setUserInfo(new CityLocationHolder.UserInfo(new CityLocationHolder.Profile(
                new CityLocationHolder.Detail(server.url("/").toString(), "geo/reverse", true))));
    }

    @After
    public void tearDown() throws Exception {
        CityLocationHolder.instance().setUserInfo(null);
        CityLocationHolder.instance().onLocation(null);
        CityLocationHolder.instance().reset();
        ConfigHolder.get().account().setAdmitted(false);
        ConfigHolder.get().setRetry(0, "");
        server.shutdown();
    }

    private RecordedRequest update(String body, int retryCount) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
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
        RecordedRequest request = server.takeRequest();
        long deadline = System.currentTimeMillis() + 10_000;
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return request;
    }

    @Test
    public void admittedAccountSendsLocationAndStoresCity() throws Exception {
        ConfigHolder.get().account().setAdmitted(true);
        RecordedRequest request = update("{\"errno\":0,\"city_name\":\"W\",\"data\":{\"city_id_alt\":\"17\"}}", 0);
        assertTrue(request.getPath(), request.getPath().startsWith("/geo/reverse?"));
        assertTrue(request.getPath(), request.getPath().contains("is_need_county=1&lat=30.5&lng=114.25"));
        assertEquals("[17]", results.toString());
        assertEquals("[false]", retries.toString());
        assertEquals(17, CityLocationHolder.instance().getCityId());
        assertEquals("W", CityLocationHolder.instance().getCityName());
    }

    @Test
    public void retryKeepsKnownCityAndZeroCityFails() throws Exception {
        CityLocationHolder.instance().setCity(3, "A");
        ConfigHolder.get().setRetry(2, "1");
        RecordedRequest request = update("{\"errno\":0,\"county_id\":\"9\"}", 1);
        assertFalse(request.getPath(), request.getPath().contains("lat="));
        assertEquals("[9]", results.toString());
        assertEquals("[true]", retries.toString());
        assertEquals(3, CityLocationHolder.instance().getCityId());

        results.clear();
        update("{\"errno\":0,\"county_id\":\"0\"}", 1);
        assertEquals("[fail]", results.toString());
        assertEquals(3, CityLocationHolder.instance().getCityId());
    }
}
