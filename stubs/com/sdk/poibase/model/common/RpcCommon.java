// Stand-in for the vendor address SDK's common-address response.
package com.sdk.poibase.model.common;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;

import java.util.ArrayList;

public class RpcCommon extends HttpResultBase {
    @SerializedName("home_company_switch")
    public int homeCompanySwitch;
    @SerializedName("common_addresses")
    public ArrayList<RpcCommonPoi> commonAddresses;
}
