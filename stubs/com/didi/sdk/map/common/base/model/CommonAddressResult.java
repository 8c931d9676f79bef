// Stand-in for the vendor map SDK's pin address result: the chosen POI, the POIs around it, and
// how the result came about (action type, operation source).
package com.didi.sdk.map.common.base.model;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

public class CommonAddressResult {
    private RpcPoi rpcPoi;
    private ArrayList<RpcPoi> poiList;
    private String actionType;
    private String operationFrom;

    public CommonAddressResult(RpcPoi rpcPoi, ArrayList<RpcPoi> poiList, String actionType, String operationFrom) {
        this.rpcPoi = rpcPoi;
        this.poiList = poiList;
        this.actionType = actionType;
        this.operationFrom = operationFrom;
    }

    public RpcPoi getRpcPoi() {
        return rpcPoi;
    }

    public ArrayList<RpcPoi> getPoiList() {
        return poiList;
    }

    public String getActionType() {
        return actionType;
    }

    public String getOperationFrom() {
        return operationFrom;
    }

    @Override
    public String toString() {
        return "CommonAddressResult{" + (rpcPoi == null || rpcPoi.base_info == null ? null : rpcPoi.base_info.displayname)
                + "," + actionType + "," + operationFrom + "}";
    }
}
