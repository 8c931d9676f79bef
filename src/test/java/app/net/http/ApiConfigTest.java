package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.didi.drivingrecorder.net.http.DataResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** RPC set-up: common request params, URL rewriting, response dispatch and service creation. */
@RunWith(RobolectricTestRunner.class)
public class ApiConfigTest {

    interface PingService extends RpcService {
        void ping(String id, RpcService.Callback<DataResponse<String>> callback);
    }

    @Test
    public void initBuilderAddsVersionDeviceAndStoredHeaders() {
        ApiConfig.init(RuntimeEnvironment.getApplication(), true, true, "107");
        ApiConfig.setHeader("src", "108 ");

        HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
        ApiConfig.initBuilder(builder);
        HttpRpcRequest request = builder.build();

        assertTrue(request.getHeader("versionCode") != null);
        assertTrue(request.getHeader("systemVersion") != null);
        // set again under one name: replaced, and trimmed
        assertEquals("108", request.getHeader("src"));
        assertEquals("2.0", request.getHeader("signVersion"));
        ApiConfig.addParam(builder, "", "x");
        ApiConfig.addParam(builder, "city", "北京");
        assertEquals("%E5%8C%97%E4%BA%AC", builder.build().getHeader("city"));
    }

    @Test
    public void resolveUrlGoesThroughTheHostResolver() throws Exception {
        final boolean[] synced = {false};
        ApiConfig.setHostResolver(new ApiConfig.HostResolver() {
            @Override
            public boolean isSynced(String url) {
                return synced[0];
            }

            @Override
            public String resolvePrefix(String path) {
                return path.startsWith("/api") ? "https://other.example" : "";
            }
        });
        try {
            ApiConfig.resolveUrl("https://api.example/api/x?a=1");
            fail("not synced");
        } catch (IOException expected) {
        }
        synced[0] = true;
        assertEquals("https://other.example/api/x?a=1", ApiConfig.resolveUrl("https://api.example/api/x?a=1"));
        assertEquals("https://api.example/v2/x", ApiConfig.resolveUrl("https://api.example/v2/x"));
        ApiConfig.setHostResolver(null);
    }

    @Test
    public void createdServiceAnswersThroughTheCallbacks() throws Exception {
        List<Object> seen = new ArrayList<>();
        ApiConfig.addResponseListener(seen::add);
        PingService service = ApiClient.createService(RuntimeEnvironment.getApplication(), PingService.class, null);
        List<IOException> failures = new ArrayList<>();
        service.ping("1", new DataResponseCallback<DataResponse<String>>() {
            @Override
            public void onFailure(IOException e) {
                failures.add(e);
            }
        });
        assertEquals(1, failures.size());

        DataResponse<String> response = new DataResponse<>();
        new DataResponseCallback<DataResponse<String>>() {
        }.onSuccess(response);
        assertSame(response, seen.get(0));

        InputStream body = new JsonSerializer().serialize(new String[]{"a b"});
        assertEquals("%5B%22a+b%22%5D", new String(body.readAllBytes(), StandardCharsets.UTF_8));
        ApiConfig.listeners = null;
    }

    @Test
    public void uploadRequestNeedsRequestAndFileName() {
        UploadRequest.UploadBuilder builder = new UploadRequest.UploadBuilder().setRequest("r").setFlags(2);
        try {
            builder.fromBytes(new byte[]{1});
            fail("no file name");
        } catch (NullPointerException expected) {
        }
        UploadRequest request = builder.setFileName("f.jpg").fromBytes(new byte[]{1});
        assertEquals("f.jpg", request.getFileName());
        assertNull(request.getFilePath());
    }
}
