/*
 * Supplies map views for the empty vendor: createMap builds an EmptyMap on every call, and
 * getMapVendor reports MapVendor.EMPTY_MAP to match.
 */
package emptymap;

import android.content.Context;

import com.didi.common.map.MapProvider;
import com.didi.common.map.MapVendor;
import com.didi.common.map.adapter.emptymapadapter.EmptyMap;

import delegate.MapView;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

// Registered as the provider of the empty map vendor.
@ServiceProvider(MapProvider.class)
public class EmptyMapProvider implements MapProvider {
    @Override
    public MapView createMap(Context ctx, boolean isAmap) {
        return new EmptyMap(ctx);
    }

    @Override
    public MapVendor getMapVendor() {
        return MapVendor.EMPTY_MAP;
    }
}
