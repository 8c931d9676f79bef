package gf0

import com.sdk.poibase.model.RpcPoi

/**
 * Told when the cached home or company address changes or is cleared.
 */
interface PoiChangeListener {
    fun onHomePoiChanged(homePoi: RpcPoi?)
    fun onCompanyPoiChanged(companyPoi: RpcPoi?)
    /**
     * Either address may be null when it is absent.
     */
    fun onPoisChanged(homePoi: RpcPoi?, companyPoi: RpcPoi?)
    fun onHomePoiCleared()
    fun onCompanyPoiCleared()
    fun onPoisCleared()
}
