/*
 * Checks that FloatConfig.configure hands its builder to the given lambda, and that a second
 * onShow replaces the first instead of adding to it. Each lambda returns Unit.INSTANCE because the
 * builder takes Kotlin function types.
 */
package pa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.onefloat.FloatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The floating-window callbacks set through configure: the last handler of an event wins. */
@RunWith(RobolectricTestRunner.class)
public class FloatConfigTest {

    @Test
    public void configureKeepsTheLastHandlerOfEachEvent() {
        List<String> calls = new ArrayList<>();
        FloatConfig config = new FloatConfig();
        config.configure(builder -> {
            builder.onShow(view -> {
                calls.add("first");
                return Unit.INSTANCE;
            });
            builder.onShow(view -> {
                calls.add("second");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The $driver suffix is how Kotlin exposes an internal member of this module to Java.
        config.builder.getShow$driver().invoke(new FloatView(RuntimeEnvironment.getApplication()));
        assertEquals(List.of("second"), calls);
        // No onHide was set, so that handler stays null.
        assertNull(config.builder.getHide$driver());
    }
}
