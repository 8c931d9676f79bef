/*
 * Every request method hands fetch a type string, and fetch sends a clone of the parameters
 * through AddressSdk.fetchCommon and relays the outcome to the caller's callback. Results without
 * error are stored by user id in a companion-object map, so getCachedCommonAddresses on any
 * instance sees them.
 */
package addressmodel

import address.core.AddressSdk
import addressbase.HttpCallback
import android.content.Context
import com.sdk.address.address.AddressException
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs the common-address requests through the address SDK's fetchCommon and keeps each user's
 * last successful result, shared by every instance, the picker's saves included. isGlobalRequest
 * marks the requests as the international ones.
 */
class CommonAddressModelImpl(private val context: Context, private val isGlobalRequest: Boolean) : CommonAddressModel {

    private fun fetch(param: AddressParam<*, *>, type: String, callback: HttpCallback<in RpcCommon>) {
        // The flag is set on the clone, not on param, and is ORed in: a request already marked
        // global stays global even when this model's isGlobalRequest is false.
        val request = param.clone().also { it.isGlobalRequest = it.isGlobalRequest || isGlobalRequest }
        // The user id is read before the request; with no user info callback it is null and the
        // result is not cached.
        val uid = param.getUserInfoCallback?.uid
        try {
            AddressSdk.newService(context).fetchCommon(context, request, type, object : HttpCallback<RpcCommon>() {
                override fun onSuccess(result: RpcCommon?) {
                    // The result is cached before the caller hears of it, so
                    // getCachedCommonAddresses called inside onSuccess already returns it.
                    remember(uid, result)
                    callback.onSuccess(result)
                }

                override fun onFailure(e: IOException?) {
                    callback.onFailure(e)
                }
            })
        } catch (e: AddressException) {
            // An AddressException thrown while starting the request reaches the caller through the
            // same onFailure, as the cause of an IOException.
            callback.onFailure(IOException(e))
        }
    }

    override fun getCommonAddresses(param: AddressParam<*, *>, callback: HttpCallback<RpcCommon>) =
        fetch(param, TYPE_GET, callback)

    override fun deleteCommonAddress(param: AddressParam<*, *>, poi: RpcCommonPoi?, callback: HttpCallback<RpcCommon>) =
        fetch(param, TYPE_DELETE, callback)

    override fun syncCommonAddresses(param: PoiSelectParam<*, *>, switchOn: Boolean, callback: HttpCallback<HttpResultBase>) =
        fetch(param, if (switchOn) TYPE_SYNC_ON else TYPE_SYNC_OFF, callback)

    override fun getCachedCommonAddresses(userId: String?): RpcCommon? = userId?.let { cache[it] }

    companion object {
        const val TYPE_GET = "get"
        const val TYPE_DELETE = "delete"
        const val TYPE_SYNC_ON = "sync_on"
        const val TYPE_SYNC_OFF = "sync_off"

        private val cache = ConcurrentHashMap<String, RpcCommon>()

        /** Keeps an answer of the address server without error as the user's latest. */
        @JvmStatic
        fun remember(uid: String?, result: RpcCommon?) {
            // For example, uid "u1" with errno 0 replaces u1's entry. Any other errno, or a null
            // uid or result, leaves the previous entry in place.
            if (uid != null && result != null && result.errno == 0) {
                cache[uid] = result
            }
        }
    }
}
