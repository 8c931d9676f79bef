/*
 * Exercises the PermissionHandler loaded through ServiceFinder on a live FragmentActivity, asking
 * for the camera permission. A request that must ask returns -1, shows the permissionTips view
 * with the common title and the permission's reason, and adds a fragment tagged
 * "permission_request". answer() feeds a result to that fragment, which hides the tips and calls
 * the callback. After two denials, a third request reports denied at once without adding the
 * fragment. Once the permission is granted, a request returns 0 and calls onGranted.
 */
package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.foundation.permission.PermissionConstants;
import com.didi.sdk.foundation.permission.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import spiloader.ServiceFinder;

/** The registered permission handler asks with a tips card, hides it on the answer, and skips after two denials. */
@RunWith(RobolectricTestRunner.class)
public class AbsPermissionTest {
    private final PermissionService.PermissionHandler handler =
            ServiceFinder.load(PermissionService.PermissionHandler.class).get();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final PermissionService.Permission camera = new PermissionService.Permission(
            new String[]{Manifest.permission.CAMERA}, "to scan", false, false);
    private final List<String> answers = new ArrayList<>();
    private final PermissionService.PermissionCallback callback = new PermissionService.PermissionCallback() {
        @Override
        public void onGranted(PermissionService.Permission permission) {
            answers.add("granted");
        }

        @Override
        public void onDenied(PermissionService.Permission permission) {
            answers.add("denied");
        }
    };

    @SuppressWarnings("deprecation")
    private void answer(boolean granted) {
        // Finds the request fragment by the tag the handler uses and delivers the result to it
        // directly. 0 and -1 are the values of PackageManager.PERMISSION_GRANTED and
        // PERMISSION_DENIED.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("permission_request");
        fragment.onRequestPermissionsResult(1, camera.string, new int[]{granted ? 0 : -1});
        // Runs any fragment transactions the answer committed, so later lookups by tag see their
        // effect.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void requestShowsTipsAndHidesThemOnGrant() {
        // The handler returns -1 when it has to ask the user, and 0 when the permission is already
        // held, as the second test shows.
        assertEquals(-1, handler.requestPermission(activity, camera, callback));
        View tips = activity.getWindow().getDecorView().findViewById(R.id.permissionTips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(PermissionConstants.getCommonTipsTitle(),
                ((TextView) tips.findViewById(R.id.permissionTipsTitleView)).getText().toString());
        assertEquals("to scan", ((TextView) tips.findViewById(R.id.permissionTipsContentView)).getText().toString());

        answer(true);
        assertEquals(View.GONE, tips.getVisibility());
        assertEquals("[granted]", answers.toString());
    }

    @Test
    public void grantedAnswersAtOnceAndTwoDenialsSkipTheRequest() {
        answers.clear();
        handler.requestPermission(activity, camera, callback);
        answer(false);
        handler.requestPermission(activity, camera, callback);
        answer(false);
        // After two denials the third request does not ask again. It still returns -1, adds no
        // request fragment and reports denied at once, which makes three denials in answers.
        assertEquals(-1, handler.requestPermission(activity, camera, callback));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission_request"));
        assertEquals("[denied, denied, denied]", answers.toString());
        assertFalse(handler.checkPermission(activity, camera, false));

        // Granting through the application shadow makes the next request answer at once, with 0
        // and onGranted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, handler.requestPermission(activity, camera, callback));
        assertTrue(handler.checkPermission(activity, camera, false));
        assertEquals("denied, denied, denied, granted", String.join(", ", answers));
    }
}
