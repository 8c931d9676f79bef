/*
 * Checks how the POI picker parameters and the reverse-geocoding parameters are built from caller
 * input. The current city and coordinates come from a shared location holder, which the picker
 * uses as its current address and as a fallback. tearDown resets the holder so one test's location
 * cannot leak into another.
 */
package fo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.sdk.business.api.CityLocationHolder;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yg.PoiSelectInput;
import yg.ReverseGeoInput;

/** The POI picker's and reverse geocoding's parameters, built from the caller's input. */
@RunWith(RobolectricTestRunner.class)
public class PoiSelectParamBuilderTest {

    @After
    public void tearDown() {
        CityLocationHolder.getInstance().reset();
    }

    @Test
    public void pickerStartsAtTheGivenPointOrTheCurrentPlace() {
        // City 5 at latitude 30.5, longitude 114.3, which is used below as the current place.
        CityLocationHolder.getInstance().update(5, 30.5, 114.3);
        RpcPoiBaseInfo start = new RpcPoiBaseInfo();
        start.city_id = 17;
        // The input has address type 2 and product id string "260", and the given POI is the start
        // point.
        PoiSelectParam<Object, RpcCity> param = PoiSelectParamBuilder.buildSelectParam(
                new PoiSelectInput(2, "caller", "key", "260", new RpcPoi(start), null, null));
        assertEquals(2, param.addressType);
        assertEquals("Where are you going?", param.searchHint);
        // The product id string is parsed to an int.
        assertEquals(260, param.productid);
        // The start POI's own base info object is reused, and its city id 17 is used instead of
        // the holder's city 5.
        assertSame(start, param.searchTargetAddress);
        assertEquals(17, param.city_id);
        // The end pair is filled from the holder's location, so its latitude is 30.5.
        assertEquals(30.5, param.endPoiAddressPair.rpcPoi.base_info.lat, 0);

        // Unknown type 9 gets no search hint, and the unparsable product id becomes 0.
        PoiSelectParam<Object, RpcCity> fallback = PoiSelectParamBuilder.buildSelectParam(
                new PoiSelectInput(9, "caller", "key", "not a number", null, null, null));
        assertEquals(0, fallback.productid);
        assertNull(fallback.searchHint);
        // With no start POI, the search target is the current address object itself, and the city
        // falls back to the holder's 5.
        assertSame(fallback.currentAddress, fallback.searchTargetAddress);
        assertEquals(5, fallback.city_id);
    }

    @Test
    public void reverseGeoNamesTheCoordinateSystemOnlyWithALocation() {
        // A location with coordinates makes the param name the WGS84 system, and the accuracy of
        // 12f becomes the string "12.0".
        ReverseGeoParam wgs = PoiSelectParamBuilder.buildReverseGeoParam(new ReverseGeoInput("7", "key", "caller",
                new ReverseGeoInput.Location(30.5, 114.3, 12f, "gps", 4)));
        assertEquals("wgs84", wgs.coordinate_type);
        assertEquals("12.0", wgs.userLocAccuracy);
        assertEquals(114.3, wgs.targetAddress.lng, 0);
        ReverseGeoParam none = PoiSelectParamBuilder.buildReverseGeoParam(new ReverseGeoInput("7", "key", "caller", null));
        // Without a location, neither a coordinate system nor a current address is set, while
        // product id "7" is still parsed.
        assertNull(none.coordinate_type);
        assertNull(none.currentAddress);
        assertEquals(7, none.productid);
    }
}
