/*
 * Copies six fields from a page's address parameters onto a fresh POI picker parameter object and
 * leaves the source unchanged.
 */
package converter

import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam

/**
 * Builds the POI picker's parameters from a page's address parameters.
 */
object AddressParamConverter {

    /**
     * Type arguments are not carried over, because the result is always built as
     * PoiSelectParam<Any, Any>.
     */
    @JvmStatic
    fun toPoiSelectParam(param: AddressParam<*, *>): PoiSelectParam<*, *> =
        PoiSelectParam<Any, Any>().also {
            it.addressType = param.addressType
            it.productid = param.productid
            it.query = param.query
            it.isGlobalRequest = param.isGlobalRequest
            it.currentAddress = param.currentAddress
            it.getUserInfoCallback = param.getUserInfoCallback
        }
}
