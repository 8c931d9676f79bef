package addressmodel

import addressbase.HttpCallback
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * The user's home and company addresses: load, delete, switch the server backup, and the last
 * loaded result per user.
 */
interface CommonAddressModel {
    fun getCommonAddresses(param: AddressParam<*, *>, callback: HttpCallback<RpcCommon>)
    fun deleteCommonAddress(param: AddressParam<*, *>, poi: RpcCommonPoi?, callback: HttpCallback<RpcCommon>)
    /**
     * switchOn turns the server backup on (true) or off (false).
     */
    fun syncCommonAddresses(param: PoiSelectParam<*, *>, switchOn: Boolean, callback: HttpCallback<HttpResultBase>)
    /**
     * Makes no request. The implementation returns null for a null user or a user with nothing
     * cached.
     */
    fun getCachedCommonAddresses(userId: String?): RpcCommon?
}
