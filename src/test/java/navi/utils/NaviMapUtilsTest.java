/*
 * Tests the NaviMapUtils formatting helpers and its location plumbing under Robolectric. The first
 * test pins the distance, duration and coordinate rules at boundary values. The second feeds fixes
 * straight into the location manager singleton. It checks that the registered listener hears every
 * fix, while getCurrentLocation returns only a fresh one. LocationCache records the freshness of
 * the last fix per provider as the strings "true" and "false".
 */
package navi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.map.outer.model.LatLng;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NaviMapUtilsTest {

    @Test
    public void distancesAndDurationsAreFormatted() {
        Context context = RuntimeEnvironment.getApplication();
        // 999 is returned unchanged, 12345 gives one decimal ("12.3") and 123456 none ("123"), so
        // the number of decimals shrinks as the value grows.
        assertEquals("999", NaviMapUtils.formatDistance(999));
        assertEquals("12.3", NaviMapUtils.formatDistance(12345));
        assertEquals("123", NaviMapUtils.formatDistance(123456));
        // The largest int is formatted as "0" rather than as a huge number.
        assertEquals("0", NaviMapUtils.formatDistance(Integer.MAX_VALUE));
        // 30 minutes is reported in minutes, while 135 minutes switches to the hour unit.
        assertEquals("分钟", NaviMapUtils.getDurationUnitString(context, 30, false));
        assertEquals("小时", NaviMapUtils.getDurationUnitString(context, 135, false));
        assertEquals("分", NaviMapUtils.getShortDurationUnit(context, 135, true));
        // Minutes are divided by 60 and printed with one decimal: 150 / 60 = 2.5.
        assertEquals("2.5", NaviMapUtils.formatMinutesDecimal(150));
        assertTrue(NaviMapUtils.getHighwayIconRes(true, false) != NaviMapUtils.getHighwayIconRes(false, false));
        // (0, 0) counts as no coordinate, while a real point in the city is accepted.
        assertFalse(NaviMapUtils.isValidCoordinate(0, 0));
        assertTrue(NaviMapUtils.isValidCoordinate(39.9, 116.3));
    }

    @Test
    public void locationsComeFromTheLocationSdkOnlyWhenFresh() {
        Context context = RuntimeEnvironment.getApplication();
        final List<DIDILocation> heard = new ArrayList<>();
        NaviMapUtils.startLocationUpdates(context, DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY, heard::add);
        // This fix is stamped 60 s in the past, so it is stale by the time it is read.
        DIDILocationManager.getInstance(context).onLocationChanged(
                new DIDILocation(39.9, 116.3, System.currentTimeMillis() - 60_000, "gps", ""));
        // The listener hears the stale fix anyway; only the current-location query filters by age.
        assertEquals(1, heard.size());
        assertNull("older than the valid seconds", NaviMapUtils.getCurrentLocation(context));
        assertEquals("false", LocationCache.get("gps"));
        // The last known location ignores age and still returns the stale point.
        assertEquals(new LatLng(39.9, 116.3), NaviMapUtils.getLastKnownLocation(context));

        // A fix stamped now replaces the stale one and is returned as current.
        DIDILocationManager.getInstance(context).onLocationChanged(
                new DIDILocation(39.8, 116.2, System.currentTimeMillis(), "gps", ""));
        assertEquals(new LatLng(39.8, 116.2), NaviMapUtils.getCurrentLocation(context));
        assertEquals("true", LocationCache.get("gps"));
        NaviMapUtils.removeLocationListener(context, heard::add);
    }
}
