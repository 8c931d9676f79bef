package address.core;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sdk.address.address.AddressException;
import com.sdk.address.city.CityParam;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import addressbase.HttpCallback;

import java.util.ArrayList;

/**
 * 地址组件提供的所有功能api
 */
public interface AddressNavigator {

    /**
     * Both result codes are -1, so a result code alone cannot tell an address result from a city
     * result; the requestCode must be checked too.
     */
    int RESULT_ADDRESS = -1;
    int RESULT_CITY = -1;

    /**
     * 打开 地址selector
     *
     * @param activity
     * @param address
     * @param requestCode
     * @param isOnlySearch
     * @throws AddressException
     */
    void openAddress(Activity activity, AddressParam address, int requestCode, boolean isOnlySearch)
            throws AddressException;

    /**
     * 打开地址选择页(Activity进入)
     *
     * @param activity
     * @param address
     * @param requestCode
     * @throws AddressException
     */
    void openAddressSimple(Activity activity, AddressParam address, int requestCode) throws AddressException;

    /**
     * for fragment
     *
     * @param fragment
     * @param address
     * @param requestCode
     * @param isOnlySearch
     * @throws AddressException
     */
    void openAddressFromFragment(Fragment fragment, AddressParam address, int requestCode, boolean isOnlySearch)
            throws AddressException;

    /**
     * 打开地址选择页(fragment进入)
     *
     * @param fragment
     * @param address
     * @param requestCode
     * @throws AddressException
     */
    void openAddressFragmentSimple(Fragment fragment, AddressParam address, int requestCode)
            throws AddressException;

    /**
     * 打开 地址selector
     *
     * @param activity
     * @param address
     * @param requestCode
     * @throws AddressException
     */
    void openPoiSelect(Activity activity, PoiSelectParam address, int requestCode)
            throws AddressException;

    /**
     * The hasAnimation flag controls the page transition; the request code still comes back to the
     * caller's activity result.
     */
    void openPoiSelectWithBack(Activity activity, PoiSelectParam address, int requestCode, boolean hasAnimation)
            throws AddressException;

    void openPoiSelectWithFlag(Activity activity, PoiSelectParam address, int requestCode, boolean hasAnimation)
            throws AddressException;

    /**
     * 打开 地址selector
     *
     * @param fragment
     * @param address
     * @param requestCode
     * @throws AddressException
     */
    void openPoiSelectFromFragment(Fragment fragment, PoiSelectParam address, int requestCode)
            throws AddressException;

    /**
     * Fragment form of openPoiSelectWithFlag, so the result goes back to the fragment rather than
     * its activity.
     */
    void openPoiSelectFromFragmentWithFlag(Fragment fragment, PoiSelectParam address, int requestCode, boolean hasAnimation)
            throws AddressException;


    /**
     * Saves a POI for the given address parameters and reports the result through callback. It
     * throws AddressException when the request cannot be made.
     */
    void saveRpcPoi(Context context, AddressParam param, RpcPoi rpcPoi, HttpCallback<RpcCommon> callback)
            throws AddressException;

    /**
     * with recsug
     *
     * @param activity
     * @param address
     * @param requestCode
     * @param isNeedTwoAddress
     * @param rpcRecSug
     * @throws AddressException
     */
    void openAddressWithRecSug(Activity activity, AddressParam address, int requestCode,
                               boolean isNeedTwoAddress, RpcRecSug rpcRecSug) throws AddressException;

    /**
     * Same as openAddressWithRecSug but without the isNeedTwoAddress choice.
     */
    void openAddressRecSug(Activity activity, AddressParam address, int requestCode,
                           RpcRecSug rpcRecSug) throws AddressException;

    /**
     * for fragment
     *
     * @param fragment
     * @param address
     * @param requestCode
     * @param rpcRecSug
     * @throws AddressException
     */
    void openAddressFragmentWithRecSug(Fragment fragment, AddressParam address, int requestCode,  RpcRecSug rpcRecSug)
            throws AddressException;

    /**
     * for fragment
     *
     * @param fragment
     * @param address
     * @param requestCode
     * @param isNeedTwoAddress
     * @param rpcRecSug
     * @throws AddressException
     */
    void openAddressFromFragmentWithRecSug(Fragment fragment, AddressParam address, int requestCode,
                                            boolean isNeedTwoAddress, RpcRecSug rpcRecSug) throws AddressException;

    /**
     * 拉取常用地址&保存地址&删除常用地址
     *
     * @param context
     * @param address
     * @param callback
     */
    void fetchCommon(Context context, AddressParam address, String type,
                     HttpCallback<RpcCommon> callback) throws AddressException;

    /**
     * city selector
     *
     * @param activity
     * @param cityParam
     * @param requestCode
     * @param immersive
     * @see CityParam
     */
    void openCitySelect(Activity activity, CityParam cityParam, int requestCode, boolean immersive);

    /**
     * city selector
     *
     * @param fragment
     * @param cityParam
     * @param requestCode
     * @param immersive
     * @see CityParam
     */
    void openCitySelectFragment(Fragment fragment, CityParam cityParam, int requestCode, boolean immersive);

    /**
     * Simple forms of the city selector; they drop the immersive flag that the full forms take.
     */
    void openCitySelectFragmentSimple (Fragment fragment, CityParam cityParam, int requestCode);

    void openCitySelectSimple(Activity activity, CityParam cityParam, int requestCode);
    /**
     * fetch city list
     *
     * @param filterTypes      参见 CityCommonParam#FILTER
     * @param same2Add         参见 CityCommonParam#SAME_TO_ADD
     * @param pickAllowed      参见 CityCommonParam#PICK_ALLOW
     * @param usage            参见 CityCommonParam#USAGE
     * @param callback         回调参数
     */
    void fetchCityList(Context context, int usage, boolean same2Add,
                              boolean pickAllowed, int filterTypes, HttpCallback<ArrayList<RpcCity>> callback);

    /**
     * clear address
     *
     * @param context
     * @param addressType
     */
    void clearAddress(Context context, int addressType);

    /**
     * 打开自定义地址选择器页面
     */
    void openPoiSelectWithTag(Activity activity, PoiSelectParam poiSelect, int requestCode, String appFrom);

    /**
     * 提供上下文，以及必要参数，打开poi页面
     */
    void openPoiSelectWithContext(Context context, int requestCode,
                                  PoiSelectParam select);

    /**
     * Stores the selection parameters so a later POI page can use them.
     */
    void savePoiSelect(Context context, PoiSelectParam poiSelect);

    /**
     * Compat, Flagged and Fragment forms open the same POI page; they differ by host and by
     * whether the transition is animated.
     */
    void openPoiSelectCompat(Activity activity, PoiSelectParam poiSelect, int requestCode, boolean hasAnimation)
            throws AddressException;

    void openPoiSelectFragmentCompat(Fragment fragment, PoiSelectParam poiSelect, int requestCode, boolean hasAnimation)
            throws AddressException;

    void openPoiSelectActivityFlagged(Activity activity, PoiSelectParam address, int requestCode, boolean hasAnimation)
            throws AddressException;

    /**
     * requestAutoCode is the request code for the result; needAddress tells the page whether an
     * address must be returned.
     */
    void openPoiSelectFragment(Fragment fragment, PoiSelectParam presetParam, int requestAutoCode, boolean needAddress)throws AddressException;

    /**
     * Fetches the user's common POIs and hands the list to callback. It throws AddressException
     * when the parameters cannot be used.
     */
    void fetchCommonPoiList(Context context, AddressParam address, HttpCallback<ArrayList<RpcCommonPoi>> callback) throws AddressException;
}
