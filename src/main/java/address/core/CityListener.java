/*
 * Callback that receives the RpcCity chosen in a city selection.
 */
package address.core;

import com.sdk.poibase.model.city.RpcCity;

public interface CityListener {

    void onCitySelected(RpcCity rpcCity);

}
