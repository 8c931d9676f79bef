/*
 * Hard-codes the network endpoints the business layer uses: host names, API path prefixes, and the
 * push host and port. Full URLs are built by joining a host getter with a path getter and passing
 * the result through NetRequestManager.buildUrl. Changing a host or path method therefore also
 * changes every URL built from it. Several host getters return null or an empty string, and
 * callers receive these as they are.
 */
package app.driver;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.NetConfigApi;
import com.didi.sdk.foundation.net.NetRequestManager;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * 网络请求配置
 */
@ServiceProvider(NetConfigApi.class)
public class NetConfigProvider implements NetConfigApi {

    /**
     * Public constants let other code read the push endpoint without an instance; getPushHost and
     * getPushPort return these values.
     */
    public static final String DEFAULT_PUSH_HOST = "dpush.rideplatform.example";
    public static final int DEFAULT_PUSH_PORT = 25641;

    @Override
    public String getDefaultApiHost() {
        return "api.rideplatform.example";
    }

    @Override
    public String getPushHost() {
        return DEFAULT_PUSH_HOST;
    }

    @Override
    public int getPushPort() {
        return DEFAULT_PUSH_PORT;
    }

    @Override
    public String getGuardHost() {
        return "guard.rideplatform.example";
    }

    @Override
    public String getApmHost() {
        return "apm.rideplatform.example";
    }

    @Override
    public String getHermesPath() {
        return "/biz-api/v1/hermes/";
    }

    @Override
    public String getHermesV2Path() {
        return "/biz-api/v2/hermes/";
    }

    @Override
    public String getLoginPath() {
        return "/passport/login/";
    }

    @Override
    public String getOtherPath() {
        return "/biz-api/v2/other/";
    }

    @Override
    public String getDriverPath() {
        return "/biz-api/v1/driver/";
    }

    @Override
    public String getDriverV2Path() {
        return "/biz-api/v2/driver/";
    }

    @Override
    public String getSoterPath() {
        return "/gulfstream/soter/v1";
    }

    /**
     * Returns null, so no IM host is set; the trace, map, upload, config, feedback, CDN, track,
     * report and security hosts likewise return null.
     */
    @Override
    public String getImHost() {
        return null;
    }

    @Override
    public String getTraceHost() {
        return null;
    }

    @Override
    public String getSoterUrl() {
        // Host and path are joined with no separator, so each path must start with a slash. For
        // example, the API host plus "/gulfstream/soter/v1" gives
        // "api.rideplatform.example/gulfstream/soter/v1" before buildUrl.
        return NetRequestManager.buildUrl(getApiHost() + getSoterPath());
    }

    @Override
    public String getLoginUrl() {
        // Uses the login host, not the API host, so the login URL points at the passport domain.
        return NetRequestManager.buildUrl(getLoginHost() + getLoginPath());
    }

    @Override
    public String getApiHost() {
        return "api.rideplatform.example";
    }

    @Override
    public String getLoginHost() {
        // passport
        return "epassport.rideplatform.example";
    }

    @Override
    public String getPassportHost() {
        return "epassport.rideplatform.example";
    }

    /**
     * Reuses getLoginPath, so getPassportLoginUrl and getLoginUrl yield the same string while the
     * passport and login hosts match.
     */
    @Override
    public String getPassportLoginPath() {
        return getLoginPath();
    }

    @Override
    public String getPassportLoginUrl() {
        return NetRequestManager.buildUrl(getPassportHost() + getPassportLoginPath());
    }

    @Override
    public String getHdHost() {
        return "hd.rideplatform.example";
    }

    @Override
    public String getDriverUrl() {
        return NetRequestManager.buildUrl(getApiHost() + getDriverPath());
    }

    @Override
    public String getHermesUrl() {
        return NetRequestManager.buildUrl(getApiHost() + getHermesPath());
    }

    @Override
    public String getHermesV2Url() {
        return NetRequestManager.buildUrl(getApiHost() + getHermesV2Path());
    }

    @Override
    public String getDriverV2Url() {
        return NetRequestManager.buildUrl(getApiHost() + getDriverV2Path());
    }

    @Override
    public String getOtherUrl() {
        return NetRequestManager.buildUrl(getApiHost() + getOtherPath());
    }

    /**
     * Returns an empty string rather than null, as getStaticHost also does; callers that check
     * only for null will treat these hosts as set.
     */
    @Override
    public String getH5Host() {
        return "";
    }

    @Override
    public String getPayHost() {
        return "pay.rideplatform.example";
    }

    @Override
    public String getHdUrl() {
        // Appends the fixed suffix "/d?" to the hd host, leaving the query string for the caller
        // to add.
        return NetRequestManager.buildUrl(getHdHost() + "/d?");
    }

    @Override
    public String getMapHost() {
        return null;
    }

    @Override
    public String getUploadHost() {
        return null;
    }

    @Override
    public String getConfigHost() {
        return null;
    }

    @Override
    public String getShareTripsUrl() {
        // Built on the guard host rather than the API host.
        return NetRequestManager.buildUrl(getGuardHost() + "/webapp/sharetrips/");
    }

    @Override
    public String getFeedbackHost() {
        return null;
    }

    @Override
    public String getCdnHost() {
        return null;
    }

    @Override
    public String getTrackHost() {
        return null;
    }

    @Override
    public String getReportHost() {
        return null;
    }

    @Override
    public String getOmgupHost() {
        return "omgup.rideplatform.example";
    }

    @Override
    public String getStaticHost() {
        return "";
    }

    @Override
    public String getSecurityHost() {
        return null;
    }

    @Override
    public String getMsgGateHost() {
        return "msggate.rideplatform.example";
    }

    @Override
    public String buildUrl(@NonNull String url) {
        return NetRequestManager.buildUrl(url);
    }

    /**
     * Ignores its argument and always returns null; getSceneUrl does the same with its scene.
     */
    @Override
    public String getHostUrl(String host) {
        return null;
    }

    @Override
    public String getCallAlarmUrl() {
        // Passes an absolute https URL through buildUrl, unlike the other URLs here, which start
        // from a bare host.
        return NetRequestManager.buildUrl("https://sfe-page.rideplatform.example/call-alarm/index.html");
    }

    @Override
    public String getSceneUrl(@NonNull String scene) {
        return null;
    }
}
