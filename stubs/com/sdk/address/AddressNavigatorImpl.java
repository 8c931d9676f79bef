// Stand-in for the vendor address SDK's navigator: each open* starts the picker page for a result
// with its parameters; there is no address server here, so every fetch/save reports an IOException.
package com.sdk.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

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

import address.core.AddressNavigator;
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

    private static IOException noServer() {
        return new IOException("no address server");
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
        callback.onFailure(noServer());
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
        callback.onFailure(noServer());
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
        callback.onFailure(noServer());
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
        callback.onFailure(noServer());
    }
}
