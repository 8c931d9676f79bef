package travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse;
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TravelRequestsTest {
    HttpServer server;
    final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path + " " + body);
            byte[] answer = ("dBeginTravel".equals(path.substring(1)) ? "{\"errno\":3,\"errmsg\":\"late\"}"
                    : "{\"errno\":0,\"route_dialog\":{\"title\":\"Via ring road\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.contains("Invite") ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("netrequest.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        System.clearProperty("netrequest.baseUrl");
        server.stop(0);
    }

    static <T> T await(Object[] box) throws InterruptedException {
        for (int i = 0; i < 250 && box[0] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    @Test
    public void queryRoutePostsTripAndPlaceAndReadsTheRoute() throws Exception {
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
        assertEquals("POST /dQueryRoute travel_id=t1&lat=0.0&lng=0.0", requests.get(0));
    }

    @Test
    public void beginTravelSendsMicStateAndServerErrorsReachTheCallback() throws Exception {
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
        assertTrue(requests.get(0).contains("mic_status=0&confirm_travel=1&lat=0.0&lng=0.0&city_id=0"));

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
