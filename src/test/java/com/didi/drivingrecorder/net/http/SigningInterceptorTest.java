/*
 * Runs each signing interceptor on one request whose URL puts ApiConfig.SIGN_PARAM plus
 * URL-encoded JSON before the path, and captures the request it passes on. The checks cover how
 * each interceptor rewrites the URL and which sign, src and signVersion headers it sets. ApiConfig
 * holds static state that the tests set directly, and the reset after each test clears the flags,
 * host resolver and headers.
 */
package com.didi.drivingrecorder.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URLEncoder;

import app.net.http.ApiConfig;
import network.SignHelper;

/** The signing interceptors on a request built the way ApiClient builds its URLs. */
@RunWith(RobolectricTestRunner.class)
public class SigningInterceptorTest {

    /**
     * URLEncoder turns the JSON into percent escapes and the space in "a b" into '+'. The signing
     * tests expect the decoded JSON as the sign input.
     */
    private static final String URL = "http://staging.api.example/"
            + ApiConfig.SIGN_PARAM + URLEncoder.encode("{\"detectId\":7,\"name\":\"a b\"}") + "/api/upload";

    /**
     * Holds the request last passed to proceed. It still holds an earlier one if an interceptor
     * throws before proceeding.
     */
    private HttpRpcRequest sent;

    @After
    public void reset() {
        ApiConfig.isNeedSign = false;
        ApiConfig.isOnline = false;
        ApiConfig.hostResolver = null;
        ApiConfig.headers = null;
    }

    private HttpRpcRequest run(RpcInterceptor<HttpRpcRequest, HttpRpcResponse> interceptor, String url) throws IOException {
        // The body is fixed to {"v":1}, which is why that string is the body argument of every
        // expected sign.
        HttpRpcRequest request = new HttpRpcRequest.Builder().url(url).body("{\"v\":1}").build();
        interceptor.intercept(new RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse>() {
            public HttpRpcRequest getRequest() {
                return request;
            }

            // A null response is enough, as the tests look only at the outgoing request.
            public HttpRpcResponse proceed(HttpRpcRequest r) {
                sent = r;
                return null;
            }
        });
        return sent;
    }

    /**
     * Cuts out the "ts=..." parameter up to the next '&' or the end, so "...?ts=123&detectId=7"
     * gives "ts=123". It takes the first "ts=", which would fall inside "counts=", so it is only
     * used on URLs without such a name.
     */
    private static String ts(String url) {
        int i = url.indexOf("ts=");
        int end = url.indexOf('&', i);
        return url.substring(i, end < 0 ? url.length() : end);
    }

    @Test
    public void signsRequestWithTimestampBodyAndCommonParams() throws Exception {
        // These init arguments leave signing on with src "101", as the headers below show.
        ApiConfig.init(RuntimeEnvironment.getApplication(), true, false, "101");
        HttpRpcRequest out = run(new HttpRpcInterceptor(), URL);
        assertTrue(out.getUrl(), out.getUrl().startsWith("http://staging.api.example/api/upload?ts="));
        // Rebuilding the sign from the URL's ts, the decoded JSON, the body, false and src "101"
        // shows exactly which inputs the interceptor signs.
        String expected = SignHelper.buildSignWithRequest(ts(out.getUrl()),
                "{\"detectId\":7,\"name\":\"a b\"}", "{\"v\":1}", false, "101");
        assertEquals(expected, out.getHeader("sign"));
        assertEquals("101", out.getHeader("src"));
        assertEquals("2.0", out.getHeader("signVersion"));
        // a request that already carries ts= is passed on unsigned
        HttpRpcRequest again = run(new HttpRpcInterceptor(), out.getUrl());
        assertEquals(out.getUrl(), again.getUrl());
    }

    @Test
    public void queryNameEndingInTsIsStillSigned() throws Exception {
        ApiConfig.isNeedSign = true;
        // "counts=" contains "ts=". The interceptor must still append its own ts after counts=2
        // with '&', not treat the request as already signed.
        HttpRpcRequest out = run(new FileRpcInterceptor(), URL + "?counts=2");
        assertTrue(out.getUrl(), out.getUrl().startsWith("http://staging.api.example/api/upload?counts=2&ts="));
        // The sign is expected as 16 lowercase hex characters.
        assertTrue(out.getHeader("sign").matches("[0-9a-f]{16}"));
        out = run(new HttpRpcInterceptor(), URL + "?counts=2");
        assertTrue(out.getUrl(), out.getUrl().contains("?counts=2&ts="));
    }

    @Test
    public void withoutSigningOnlyTheSignSegmentIsCut() throws Exception {
        // isNeedSign is false after the reset, so the sign segment is cut out of the path and no
        // sign header is added.
        HttpRpcRequest out = run(new HttpRpcInterceptor(), URL);
        assertEquals("http://staging.api.example/api/upload", out.getUrl());
        assertNull(out.getHeader("sign"));
        out = run(new FileRpcInterceptor(), URL);
        // FileRpcInterceptor leaves an unsigned URL as it came, sign segment included.
        assertEquals(URL, out.getUrl());
    }

    @Test
    public void enforcedSigningMarksVersionAndSrc() throws Exception {
        ApiConfig.src = "107";
        // This interceptor signs even with isNeedSign false, and it takes src from ApiConfig.src.
        HttpRpcRequest out = run(new HttpEnforceSignRpcInterceptor(), URL);
        assertTrue(out.getHeader("sign").matches("[0-9a-f]{16}"));
        assertEquals("2.0", out.getHeader("signVersion"));
        assertEquals("107", out.getHeader("src"));
        ApiConfig.isOnline = true;
        out = run(new UpdateEnforceSignRpcInterceptor(), URL);
        // With isOnline set, the update interceptor sends src "2" instead of ApiConfig.src and
        // signs with the online flag true.
        assertEquals("2", out.getHeader("src"));
        assertEquals(SignHelper.buildSignWithRequest(ts(out.getUrl()),
                "{\"detectId\":7,\"name\":\"a b\"}", "{\"v\":1}", true, "2"), out.getHeader("sign"));
    }

    @Test
    public void algorithmInterceptorCarriesDetectId() throws Exception {
        HttpRpcAlgorithmInterceptor interceptor = new HttpRpcAlgorithmInterceptor();
        // detectId 7 from the JSON segment becomes a query parameter in place of the cut segment.
        assertEquals("http://staging.api.example/api/upload?detectId=7", run(interceptor, URL).getUrl());
        // Text that does not parse and an empty string both give -1.
        assertEquals(-1, interceptor.parseDetectId("not json"));
        assertEquals(-1, interceptor.parseDetectId(""));
        ApiConfig.isNeedSign = true;
        String url = run(interceptor, URL).getUrl();
        // With signing on, ts comes first and detectId follows it.
        assertTrue(url, url.matches(".*/api/upload\\?ts=\\d+&detectId=7"));
    }

    @Test
    public void unsyncedHostResolverStopsTheRequest() {
        // This resolver reports every host as not synced.
        ApiConfig.setHostResolver(new ApiConfig.HostResolver() {
            public boolean isSynced(String s) {
                return false;
            }

            public String resolvePrefix(String s) {
                return null;
            }
        });
        try {
            run(new HttpRpcInterceptor(), URL);
            fail();
        } catch (IOException expected) {
            // intercept throws IOException with this exact message, so proceed is never reached.
            assertEquals("Host config is not synced!", expected.getMessage());
        }
    }

    @Test
    public void signCreatorHashes() throws Exception {
        // The HMAC result is compared as 64 uppercase hex characters.
        assertEquals("F7BC83F430538424B13298E6AA6FB143EF4D59A14946175997479DBC2D1A3CD8",
                SignCreator.hmacSha256Hex("key", "The quick brown fox jumps over the lazy dog"));
        // toLowerSign gives 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SignCreator.toLowerSign("abc"));
        // Only checks that building the SSL socket factory returns an object.
        assertFalse(new RootCATransporter().sslSocketFactory() == null);
    }
}
