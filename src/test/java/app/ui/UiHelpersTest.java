/*
 * Checks small UI helpers in isolation. It covers AnchorLayout's placement of one anchor relative
 * to another, StatusBarUtil's system UI flags on a real activity window, and
 * FloatArrayInterpolator's sampled curve. It also covers AnimationStateListener's running state
 * and the two segment comparators used for sorting wave statistics.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.anchor.Anchor;
import app.anchor.AnchorLayout;
import app.animation.AnimationStateListener;
import app.animation.FloatArrayInterpolator;
import app.wave.stats.AbsDiffSumComparator;
import app.wave.stats.CenterComparator;
import app.wave.stats.Segment;

/** Layout, animation and sorting helpers. */
@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {

    @Test
    public void anchorPlacesViewsBesideTheMainView() {
        Anchor main = new Anchor();
        main.setHorizontalBias(0.5f);
        main.setVerticalBias(0.25f);
        // For these sizes and a main anchor at (0.5, 0.25), placing below keeps the horizontal
        // bias at 0.5 and gives a vertical bias of 1.5.
        Anchor below = AnchorLayout.Companion.alignBelow(main, 100, 100, 20, 50);
        assertEquals(0.5f, below.getHorizontalBias(), 1e-6);
        assertEquals(1.5f, below.getVerticalBias(), 1e-6);
        Anchor above = AnchorLayout.Companion.alignAbove(main, 100, 100, 20, 50);
        // Placing above gives -1.58, so a derived bias may fall outside the 0..1 range.
        assertEquals(-1.58f, above.getVerticalBias(), 1e-6);
        // out of range: a default anchor
        main.setVerticalBias(1.5f);
        // Once the main anchor's vertical bias is 1.5, the result is the default with vertical
        // bias 0.5, not a value derived from 1.5.
        assertEquals(0.5f, AnchorLayout.Companion.alignRight(main, 100, 100, 20, 50).getVerticalBias(), 1e-6);
    }

    @Test
    public void statusBarFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With false as the second argument, both the light-status-bar flag and the
        // layout-fullscreen flag are expected on the decor view.
        StatusBarUtil.setTransparentStatusBar(activity.getWindow(), false);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        // With true and false, the light-status-bar flag is expected to be cleared. The other
        // flags are not checked here.
        StatusBarUtil.setSystemUiFlags(activity.getWindow().getDecorView(), true, false);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void interpolatorListenerAndSegmentOrder() {
        // The empty body subclasses the interpolator. Five samples span four equal steps, so input
        // 0.6 maps to position 2.4. That lies between sample 2 (0.5) and sample 3 (1), giving 0.5
        // + 0.4 × 0.5 = 0.7.
        FloatArrayInterpolator curve = new FloatArrayInterpolator(new float[]{0f, 0.5f, 0.5f, 1f, 0f}) { };
        assertEquals(0.7f, curve.getInterpolation(0.6f), 1e-5);
        // Input beyond 1 returns exactly 1, not the last sample value of 0.
        assertEquals(1f, curve.getInterpolation(2f), 0);

        AnimationStateListener listener = new AnimationStateListener() { };
        Animator animator = ValueAnimator.ofFloat(0f, 1f);
        listener.onAnimationStart(animator);
        assertTrue(listener.isRunning());
        // Cancel then end, the order Animator reports them in, must leave both isRunning and the
        // started field false.
        listener.onAnimationCancel(animator);
        listener.onAnimationEnd(animator);
        assertFalse(listener.isRunning());
        assertFalse(listener.started);

        Segment a = new Segment();
        a.absDiffSum = 3;
        a.center = 2.9f;
        Segment b = new Segment();
        b.absDiffSum = 9;
        b.center = 2.3f;
        List<Segment> segments = new ArrayList<>(Arrays.asList(a, b));
        // Sorting is by absDiffSum in descending order, so 9 comes before 3.
        segments.sort(AbsDiffSumComparator.INSTANCE);
        assertEquals(b, segments.get(0));
        // Centers compare in ascending order: 2.9 against 2.3 gives a positive result.
        assertTrue(CenterComparator.INSTANCE.compare(a, b) > 0);
    }
}
