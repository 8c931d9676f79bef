/*
 * Covers HotMapActivity.start and the validity rule of NHotMapInfo.DynamicPriceLabel. The start
 * path is followed in two steps. First the intent recorded by the caller's shadow is inspected;
 * then the activity is built from it and its content container is checked for a HotMapFragment.
 * Labels are parsed from JSON with Gson to check isInvalid for a known score with text, an unknown
 * score, and empty text.
 */
package com.didi.sdk.foundation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.didi.sdk.foundation.map.hotmap.HotMapFragment;
import com.didi.sdk.foundation.map.hotmap.mode.NHotMapInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotMapActivityTest {

    @Test
    public void startOpensHotMapPageWithItsMapFragment() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HotMapActivity.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(HotMapActivity.class.getName(), intent.getComponent().getClassName());
        // Started from an activity, the intent carries no new-task flag, so masking with
        // FLAG_ACTIVITY_NEW_TASK gives 0.
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // The recorded intent is reused to build the page, so the fragment comes from the same
        // launch data.
        HotMapActivity page = Robolectric.buildActivity(HotMapActivity.class, intent).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.activity_hotmap_content) instanceof HotMapFragment);
    }

    @Test
    public void dynamicPriceLabelIsInvalidForUnknownLevelOrEmptyText() {
        Gson gson = new Gson();
        // Score 1 with text x is valid, and location is filled from coord even with only latitude
        // given.
        NHotMapInfo.DynamicPriceLabel ok = gson.fromJson("{\"score\":1,\"text\":\"x\",\"coord\":{\"latitude\":1.5}}",
                NHotMapInfo.DynamicPriceLabel.class);
        assertFalse(ok.isInvalid());
        assertNotNull(ok.location);
        // Score 5 is invalid despite non-empty text, and score 1 is invalid when the text is
        // empty.
        assertTrue(gson.fromJson("{\"score\":5,\"text\":\"x\"}", NHotMapInfo.DynamicPriceLabel.class).isInvalid());
        assertTrue(gson.fromJson("{\"score\":1,\"text\":\"\"}", NHotMapInfo.DynamicPriceLabel.class).isInvalid());
    }
}
