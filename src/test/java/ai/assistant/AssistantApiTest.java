/*
 * Drives AssistantApi against a local DriverApiServer rule. The rule answers requests with the
 * queued JSON strings and records each request as text in the form method, path, then form body,
 * separated by spaces. The test checks the path and fields of three calls, and checks that both
 * answers reach the callback whether they come back as a response or as an error.
 */
package ai.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.CityLocationHolder;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.DriverApiServer;
import com.didi.sdk.foundation.net.NetRequestCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The assistant's requests carry the city and location and go to the agent or the driver API. */
@RunWith(RobolectricTestRunner.class)
public class AssistantApiTest {
    @Rule
    public final DriverApiServer server = new DriverApiServer();

    @Test
    public void resetPostsToAgentPathAndSwitchToDriverUrl() throws Exception {
        server.answers.add("{\"errno\":0,\"errmsg\":\"ok\"}");
        server.answers.add("{\"errno\":3}");
        // The city and location holder is reset so that the body carries city_id=0, lat=0.0 and
        // lng=0.0, as the expected string spells out.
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
        // The calls run asynchronously, so each check first waits until the server has seen the
        // request.
        DriverApiServer.await(() -> !server.requests.isEmpty());
        assertEquals("POST /biz-api/v2/agent/dSessionReset city_id=0&lat=0.0&lng=0.0&session_id=s1", server.requests.get(0));

        AssistantApi.INSTANCE.switchAssistant("{}", "s1", null, callback);
        DriverApiServer.await(() -> answers.size() >= 2);
        // The path is the second space-separated field. It must end with dAssistantSwitch/index
        // and must not use the /agent/ prefix of the reset call.
        String switched = server.requests.get(1).split(" ")[1];
        assertTrue(switched, switched.endsWith("dAssistantSwitch/index"));
        assertTrue(!switched.contains("/agent/"));

        // the two answers may come in either order
        assertEquals(3, answers.get(0).errno + answers.get(1).errno);
        // The answers carry errno 0 and 3. Their sum is 3 and their minimum is 0, which holds
        // whichever answer arrives first.
        assertEquals(0, Math.min(answers.get(0).errno, answers.get(1).errno));

        // without a callback the request still goes out, and nothing is answered
        AssistantApi.INSTANCE.stopAsk("s1", "d1", null);
        DriverApiServer.await(() -> server.requests.size() >= 3);
        // The pause and the looper idle give the answer to the call without a callback time to be
        // handled before the test ends.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        // The dialogue id of the stop call must appear as dialogue_id in the third request.
        assertTrue(server.requests.get(2), server.requests.get(2).contains("dialogue_id=d1"));
    }
}
