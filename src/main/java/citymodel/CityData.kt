package citymodel

import com.sdk.poibase.model.city.RpcCity

/**
 * One city row of the city list; address is the city handed back as "result_city_data".
 */
class CityData(val address: RpcCity?)
