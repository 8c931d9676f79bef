/*
 * Tests the image-loading wrapper in three ways: a bitmap load delivered to a delegate target, the
 * helper that returns a request manager only for an owner that is still alive, and a wrapper that
 * drops its activity when that activity is destroyed. Loading finishes off the test thread and is
 * delivered through the main looper, so the first test polls while idling that looper.
 */
package glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import image.glide.GlideRequestHelper;
import q7.TargetDelegate;

/** Image requests of the Glide wrapper, run by the registered request handler. */
@RunWith(RobolectricTestRunner.class)
public class GlideWrapperTest {

    @Test
    public void loadsABitmapIntoTheDelegateTarget() throws Exception {
        // An 8×6 in-memory bitmap serves as the source, so no network or file is involved and its
        // size can be checked after loading.
        Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // A one-element array lets the anonymous target hand the result back to the test.
        Bitmap[] loaded = new Bitmap[1];
        new GlideWrapper().withContext(RuntimeEnvironment.getApplication()).asBitmap().load(source)
                .into(new TargetDelegate<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        loaded[0] = resource;
                    }
                });
        // Polls for at most 500 × 10 ms, about five seconds, idling the main looper each round so
        // the result posted there can be delivered, and stops as soon as the bitmap arrives.
        for (int i = 0; i < 500 && loaded[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(loaded[0]);
        assertEquals(8, loaded[0].getWidth());
        assertEquals(6, loaded[0].getHeight());
    }

    @Test
    public void requestManagersOnlyForLiveOwners() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        // A context wrapper around a live activity resolves to that activity.
        assertNotNull(GlideRequestHelper.Companion.fromContext(activity));
        assertNotNull(GlideRequestHelper.Companion.fromContext(new ContextWrapper(activity)));
        // A bare view made with the activity as its context gives no request manager.
        assertNull(GlideRequestHelper.Companion.fromView(new View(activity)));
        controller.destroy();
        // Once the activity is destroyed, both the activity and a wrapper around it give null.
        assertNull(GlideRequestHelper.Companion.fromContext(activity));
        assertNull(GlideRequestHelper.Companion.fromContext(new ContextWrapper(activity)));
        // The application context is not destroyed here, so a wrapper around it still gets a
        // manager.
        assertNotNull(GlideRequestHelper.Companion.fromContext(new ContextWrapper(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void boundWrapperIsReleasedWhenItsActivityIsDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        GlideWrapper wrapper = new GlideWrapper().withFragmentActivity(controller.get());
        // bindLifecycle ties the wrapper to the activity's lifecycle, which is what lets the
        // destroy below clear the reference.
        wrapper.bindLifecycle();
        assertNotNull(wrapper.getFragmentActivity());
        controller.destroy();
        assertNull(wrapper.getFragmentActivity());
    }
}
