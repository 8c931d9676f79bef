package ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.CityLocationHolder;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The assistant's requests carry the city and location and go to the agent or the driver API. */
@RunWith(RobolectricTestRunner.class)
public class AssistantApiTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        System.clearProperty("netrequest.baseUrl");
        server.shutdown();
    }

    @Test
    public void resetPostsToAgentPathAndSwitchToDriverUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"errmsg\":\"ok\"}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":3}"));
        server.start();
        System.setProperty("netrequest.baseUrl", server.url("/").toString());
        CityLocationHolder.getInstance().reset();
        List<BaseNetResponse> answers = new ArrayList<>();
        NetRequestCallback<BaseNetResponse> callback = new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse response) {
                answers.add(response);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                answers.add(response);
            }
        };

        AssistantApi.INSTANCE.resetSession("s1", callback);
        RecordedRequest reset = server.takeRequest();
        assertEquals("POST", reset.getMethod());
        assertEquals("/biz-api/v2/agent/dSessionReset", reset.getPath());
        assertEquals("city_id=0&lat=0.0&lng=0.0&session_id=s1", reset.getBody().readUtf8());

        AssistantApi.INSTANCE.switchAssistant("{}", "s1", null, callback);
        RecordedRequest switched = server.takeRequest();
        assertTrue(switched.getPath(), switched.getPath().endsWith("dAssistantSwitch/index"));
        assertTrue(!switched.getPath().contains("/agent/"));

        long deadline = System.currentTimeMillis() + 10_000;
        while (answers.size() < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // the two answers may come in either order
        assertEquals(3, answers.get(0).errno + answers.get(1).errno);
        assertEquals(0, Math.min(answers.get(0).errno, answers.get(1).errno));
    }
}
