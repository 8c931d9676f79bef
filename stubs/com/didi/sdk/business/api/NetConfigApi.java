// Stand-in for the vendor business SDK's network-config contract: hosts, paths and URLs.
package com.didi.sdk.business.api;

public interface NetConfigApi {
    String getDefaultApiHost();

    String getPushHost();

    String getGuardHost();

    String getApmHost();

    String getHermesPath();

    String getHermesV2Path();

    String getLoginPath();

    String getOtherPath();

    String getDriverPath();

    String getDriverV2Path();

    String getSoterPath();

    String getImHost();

    String getTraceHost();

    String getSoterUrl();

    String getLoginUrl();

    String getApiHost();

    String getLoginHost();

    String getPassportHost();

    String getPassportLoginPath();

    String getPassportLoginUrl();

    String getHdHost();

    String getDriverUrl();

    String getHermesUrl();

    String getHermesV2Url();

    String getDriverV2Url();

    String getOtherUrl();

    String getH5Host();

    String getPayHost();

    String getHdUrl();

    String getMapHost();

    String getUploadHost();

    String getConfigHost();

    String getShareTripsUrl();

    String getFeedbackHost();

    String getCdnHost();

    String getTrackHost();

    String getReportHost();

    String getOmgupHost();

    String getStaticHost();

    String getSecurityHost();

    String getMsgGateHost();

    String getCallAlarmUrl();

    int getPushPort();

    String buildUrl(String url);

    String getHostUrl(String host);

    String getSceneUrl(String scene);
}
