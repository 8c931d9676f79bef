/*
 * Follows PhotoPicker through a camera pick and an album pick under Robolectric. The camera path
 * first asks for permission. Once the grant arrives through onRequestPermissionsResult, it starts
 * an image-capture activity that writes to a file-provider URI. Results return through
 * handleCameraResult and handleAlbumResult to Callback2, which the tests record as strings in
 * results.
 */
package photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    private final List<String> results = new ArrayList<>();

    /**
     * Records each outcome as text, so a test can check both that no callback fired and what was
     * delivered.
     */
    private final PhotoPicker.Callback2 callback = new PhotoPicker.Callback2() {
        @Override
        public void onSuccess(Bitmap bitmap) {
            results.add("success " + (bitmap == null ? "none" : "bitmap"));
        }

        @Override
        public void onError(int resultCode) {
            results.add("error " + resultCode);
        }
    };

    @Test
    public void cameraSourceAsksPermissionThenShootsIntoProviderUri() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoPicker picker = new PhotoPicker(activity, callback, false);
        ShadowActivity shadow = shadowOf(activity);

        // Source 0 is the camera. Without the permission it only requests it, with the camera
        // permission request code.
        picker.selectSource(0);
        assertEquals(PhotoPicker.REQ_CAMERA_PERMISSION, shadow.getLastRequestedPermission().requestCode);
        // Drains anything started so far, so the next poll sees only the capture intent.
        shadow.getNextStartedActivityForResult();

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers a stand-alone activity that handles the image-capture action in the default
        // category, so the capture intent can resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("cam", "cam.Shoot"));
        IntentFilter shoot = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoot.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("cam", "cam.Shoot"), shoot);
        // 0 is PackageManager.PERMISSION_GRANTED.
        picker.onRequestPermissionsResult(PhotoPicker.REQ_CAMERA_PERMISSION,
                new String[]{Manifest.permission.CAMERA}, new int[]{0});

        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQ_CAMERA_ACTIVITY, started.requestCode);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's authority is the app's package name plus a fixed file-provider suffix.
        assertEquals(activity.getPackageName() + ".com.didi.sdk.fileprovider", output.getAuthority());

        // a cancelled shot drops the temp image and delivers nothing
        picker.handleCameraResult(PhotoPicker.REQ_CAMERA_ACTIVITY, Activity.RESULT_CANCELED, null);
        assertNull(picker.getImageUri());
        assertTrue(results.isEmpty());
    }

    @Test
    public void albumResultWithoutImageTypeIsIgnored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoPicker picker = new PhotoPicker(activity, callback, false);
        picker.handleAlbumResult(PhotoPicker.REQ_ALBUM_ACTIVITY, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/notes.txt")));
        assertTrue(results.isEmpty());
        // Empty input encodes to an empty string rather than null.
        assertEquals("", picker.encodeBase64(new byte[0]));
    }
}
