/*
 * Checks which permission tip strings PermissionConstants picks, based on the location config on
 * the BusinessApi singleton. With no config the HH set is used, and the sdcard text gets the app
 * name filled into its format argument. Mode 1 switches the mic text and the common title to the
 * KF set, while the extra-tips and calendar titles stay on the HH set. Mode 2 goes back to the HH
 * set.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.ThemeConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tip texts come from the HH set unless the location config's mode is 1 (the KF set). */
@RunWith(RobolectricTestRunner.class)
public class PermissionConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The config lives on a shared singleton, so it is cleared after each test to keep one
        // test's mode out of the next.
        BusinessApi.getInstance().setLocationConfig(null);
    }

    @Test
    public void hhSetWithoutConfigInsertsAppName() {
        assertTrue(PermissionConstants.isHhPermissionTipsEnabled());
        assertEquals(context.getString(R.string.hh_sdcard_permission_tips_window_content,
                ThemeConfig.getInstance().getAppName()), PermissionConstants.getSdcardWindowContent());
        assertEquals(context.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check),
                PermissionConstants.getMicDialogContent());
        // A leftover '%' would mean the format argument was never substituted.
        assertFalse(PermissionConstants.getSdcardWindowContent().contains("%"));
    }

    @Test
    public void modeOneSwitchesToKfSetButNotTheHhOnlyTexts() {
        BusinessApi.getInstance().setLocationConfig(new BusinessApi.LocationConfig(1));
        assertFalse(PermissionConstants.isHhPermissionTipsEnabled());
        assertEquals(context.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check),
                PermissionConstants.getMicDialogContent());
        assertEquals(context.getString(R.string.kf_common_permission_tips_title),
                PermissionConstants.getCommonTipsTitle());
        assertEquals(context.getString(R.string.hh_extra_permission_tips_title),
                PermissionConstants.getExtraTipsTitle());
        assertEquals(context.getString(R.string.hh_calendar_permission_tips_window_title),
                PermissionConstants.getCalendarWindowTitle());

        // A mode other than 1, here 2, gives the HH title again.
        BusinessApi.getInstance().setLocationConfig(new BusinessApi.LocationConfig(2));
        assertEquals(context.getString(R.string.hh_common_permission_tips_title),
                PermissionConstants.getCommonTipsTitle());
    }
}
