// Stand-in for the vendor address SDK's navigator: each open* starts the picker page for a result
// with its parameters; fetches and saves go to the address server on the API host through
// NetRequestManager ("netrequest.baseUrl" points it at this machine), whose JSON answer is read
// into the address models, whatever its errno; a failed request or an unreadable answer is an
// IOException. A save's answer is also kept as the user's latest list (CommonAddressModelImpl).
package com.sdk.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sdk.address.address.AddressException;
import com.sdk.address.address.DidiAddressTheme;
import com.sdk.address.city.CityParam;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.function.Consumer;

import address.core.AddressNavigator;
import addressmodel.CommonAddressModelImpl;
import addressbase.HttpCallback;

public class AddressNavigatorImpl implements AddressNavigator {
    public static PoiSelectParam savedPoiSelect;

    private final DidiAddressTheme theme;

    public AddressNavigatorImpl() {
        this(null);
    }

    public AddressNavigatorImpl(DidiAddressTheme theme) {
        this.theme = theme;
    }

    private Intent pickerIntent(Context context, String kind, Serializable param) throws AddressException {
        if (context == null || param == null) {
            throw new AddressException(kind + ": context or param is null");
        }
        return new Intent(context, AddressPickerActivity.class)
                .putExtra(AddressPickerActivity.EXTRA_KIND, kind)
                .putExtra(AddressPickerActivity.EXTRA_PARAM, param)
                .putExtra(AddressPickerActivity.EXTRA_THEME, theme);
    }

    private void open(Activity activity, String kind, Serializable param, int requestCode) throws AddressException {
        activity.startActivityForResult(pickerIntent(activity, kind, param), requestCode);
    }

    private void open(Fragment fragment, String kind, Serializable param, int requestCode) throws AddressException {
        fragment.startActivityForResult(pickerIntent(fragment.getActivity(), kind, param), requestCode);
    }

    private static final Gson GSON = new Gson();

    /** A request to the address server's api with the user, product and address type of param. */
    private static NetParam.Builder request(String api, AddressParam param, NetRequestType type) {
        AddressParam.IUserInfoCallback user = param.getUserInfoCallback;
        return new NetParam.Builder().path(api).setRequestType(type)
                .addQueryParameter("uid", user == null ? null : user.getUid())
                .addQueryParameter("token", user == null ? null : user.getToken())
                .addParam("productid", param.productid)
                .addParam("address_type", param.addressType)
                .addParam("is_global", param.isGlobalRequest ? 1 : 0);
    }

    /** Sends the request; the answer goes to done, a failed request, no answer or one done can't read to onFailure. */
    private static void send(NetParam param, HttpCallback<?> callback, Consumer<JsonObject> done) {
        NetRequestManager.getInstance().request(param, new NetRequestCallback<JsonObject>() {
            @Override
            public void onReceiveResponse(String id, JsonObject answer) {
                if (answer == null) {
                    callback.onFailure(new IOException(id + ": no answer"));
                } else {
                    try {
                        done.accept(answer);
                    } catch (JsonParseException e) {
                        callback.onFailure(new IOException(id + ": unreadable answer", e));
                    }
                }
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                callback.onFailure(new IOException(id + ": " + response.errmsg));
            }
        });
    }

    @Override
    public void openAddress(Activity activity, AddressParam address, int requestCode, boolean isOnlySearch) throws AddressException {
        open(activity, "address", address, requestCode);
    }

    @Override
    public void openAddressSimple(Activity activity, AddressParam address, int requestCode) throws AddressException {
        open(activity, "address", address, requestCode);
    }

    @Override
    public void openAddressFromFragment(Fragment fragment, AddressParam address, int requestCode, boolean isOnlySearch) throws AddressException {
        open(fragment, "address", address, requestCode);
    }

    @Override
    public void openAddressFragmentSimple(Fragment fragment, AddressParam address, int requestCode) throws AddressException {
        open(fragment, "address", address, requestCode);
    }

    @Override
    public void openPoiSelect(Activity activity, PoiSelectParam address, int requestCode) throws AddressException {
        open(activity, "poi", address, requestCode);
    }

    @Override
    public void openPoiSelectWithBack(Activity activity, PoiSelectParam address, int requestCode, boolean hasAnimation) throws AddressException {
        open(activity, "poi", address, requestCode);
    }

    @Override
    public void openPoiSelectWithFlag(Activity activity, PoiSelectParam address, int requestCode, boolean hasAnimation) throws AddressException {
        open(activity, "poi", address, requestCode);
    }

    @Override
    public void openPoiSelectFromFragment(Fragment fragment, PoiSelectParam address, int requestCode) throws AddressException {
        open(fragment, "poi", address, requestCode);
    }

    @Override
    public void openPoiSelectFromFragmentWithFlag(Fragment fragment, PoiSelectParam address, int requestCode, boolean hasAnimation) throws AddressException {
        open(fragment, "poi", address, requestCode);
    }

    @Override
    public void saveRpcPoi(Context context, AddressParam param, RpcPoi rpcPoi, HttpCallback<RpcCommon> callback) throws AddressException {
        if (param == null || rpcPoi == null) {
            throw new AddressException("saveRpcPoi: param or poi is null");
        }
        send(request("poiservice/savepoi", param, NetRequestType.POST)
                .addParam("poi", GSON.toJson(rpcPoi)).build(), callback, answer -> {
                    RpcCommon common = GSON.fromJson(answer, RpcCommon.class);
                    CommonAddressModelImpl.remember(param.getUserInfoCallback == null ? null : param.getUserInfoCallback.getUid(), common);
                    callback.onSuccess(common);
                });
    }

    @Override
    public void openAddressWithRecSug(Activity activity, AddressParam address, int requestCode, boolean isNeedTwoAddress, RpcRecSug rpcRecSug) throws AddressException {
        open(activity, "address", address, requestCode);
    }

    @Override
    public void openAddressRecSug(Activity activity, AddressParam address, int requestCode, RpcRecSug rpcRecSug) throws AddressException {
        open(activity, "address", address, requestCode);
    }

    @Override
    public void openAddressFragmentWithRecSug(Fragment fragment, AddressParam address, int requestCode, RpcRecSug rpcRecSug) throws AddressException {
        open(fragment, "address", address, requestCode);
    }

    @Override
    public void openAddressFromFragmentWithRecSug(Fragment fragment, AddressParam address, int requestCode, boolean isNeedTwoAddress, RpcRecSug rpcRecSug) throws AddressException {
        open(fragment, "address", address, requestCode);
    }

    @Override
    public void fetchCommon(Context context, AddressParam address, String type, HttpCallback<RpcCommon> callback) throws AddressException {
        if (address == null) {
            throw new AddressException("fetchCommon: param is null");
        }
        send(request("poiservice/common", address, "get".equals(type) ? NetRequestType.GET : NetRequestType.POST)
                .addParam("type", type).build(), callback,
                answer -> callback.onSuccess(GSON.fromJson(answer, RpcCommon.class)));
    }

    @Override
    public void openCitySelect(Activity activity, CityParam cityParam, int requestCode, boolean immersive) {
        activity.startActivityForResult(new Intent(activity, AddressPickerActivity.class)
                .putExtra(AddressPickerActivity.EXTRA_KIND, "city")
                .putExtra(AddressPickerActivity.EXTRA_PARAM, cityParam), requestCode);
    }

    @Override
    public void openCitySelectFragment(Fragment fragment, CityParam cityParam, int requestCode, boolean immersive) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AddressPickerActivity.class)
                .putExtra(AddressPickerActivity.EXTRA_KIND, "city")
                .putExtra(AddressPickerActivity.EXTRA_PARAM, cityParam), requestCode);
    }

    @Override
    public void openCitySelectFragmentSimple(Fragment fragment, CityParam cityParam, int requestCode) {
        openCitySelectFragment(fragment, cityParam, requestCode, false);
    }

    @Override
    public void openCitySelectSimple(Activity activity, CityParam cityParam, int requestCode) {
        openCitySelect(activity, cityParam, requestCode, false);
    }

    @Override
    public void fetchCityList(Context context, int usage, boolean same2Add, boolean pickAllowed, int filterTypes, HttpCallback<ArrayList<RpcCity>> callback) {
        send(new NetParam.Builder().path("poiservice/citylist").addParam("usage", usage)
                        .addParam("same_to_add", same2Add ? 1 : 0).addParam("pick_allowed", pickAllowed ? 1 : 0)
                        .addParam("filter_types", filterTypes).build(), callback,
                answer -> callback.onSuccess(GSON.fromJson(answer.get("cities"), new TypeToken<ArrayList<RpcCity>>() {
                }.getType())));
    }

    @Override
    public void clearAddress(Context context, int addressType) {
        if (savedPoiSelect != null && savedPoiSelect.addressType == addressType) {
            savedPoiSelect = null;
        }
    }

    @Override
    public void openPoiSelectWithTag(Activity activity, PoiSelectParam poiSelect, int requestCode, String appFrom) {
        activity.startActivityForResult(new Intent(activity, AddressPickerActivity.class)
                .putExtra(AddressPickerActivity.EXTRA_KIND, "poi")
                .putExtra(AddressPickerActivity.EXTRA_PARAM, poiSelect)
                .putExtra("app_from", appFrom), requestCode);
    }

    @Override
    public void openPoiSelectWithContext(Context context, int requestCode, PoiSelectParam select) {
        Intent intent = new Intent(context, AddressPickerActivity.class)
                .putExtra(AddressPickerActivity.EXTRA_KIND, "poi")
                .putExtra(AddressPickerActivity.EXTRA_PARAM, select);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void savePoiSelect(Context context, PoiSelectParam poiSelect) {
        savedPoiSelect = poiSelect;
    }

    @Override
    public void openPoiSelectCompat(Activity activity, PoiSelectParam poiSelect, int requestCode, boolean hasAnimation) throws AddressException {
        open(activity, "poi", poiSelect, requestCode);
    }

    @Override
    public void openPoiSelectFragmentCompat(Fragment fragment, PoiSelectParam poiSelect, int requestCode, boolean hasAnimation) throws AddressException {
        open(fragment, "poi", poiSelect, requestCode);
    }

    @Override
    public void openPoiSelectActivityFlagged(Activity activity, PoiSelectParam address, int requestCode, boolean hasAnimation) throws AddressException {
        open(activity, "poi", address, requestCode);
    }

    @Override
    public void openPoiSelectFragment(Fragment fragment, PoiSelectParam presetParam, int requestAutoCode, boolean needAddress) throws AddressException {
        open(fragment, "poi", presetParam, requestAutoCode);
    }

    @Override
    public void fetchCommonPoiList(Context context, AddressParam address, HttpCallback<ArrayList<RpcCommonPoi>> callback) throws AddressException {
        if (address == null) {
            throw new AddressException("fetchCommonPoiList: param is null");
        }
        send(request("poiservice/common", address, NetRequestType.GET).addParam("type", "get").build(), callback,
                answer -> callback.onSuccess(GSON.fromJson(answer, RpcCommon.class).commonAddresses));
    }
}
