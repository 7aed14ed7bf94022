/*
 * Checks three roles of TypedDelegate on the camera side. Role 0 hands a finished output surface
 * to a surface processor held in a ValueHolder, and its failure path logs a warning. Role 15
 * behaves as a config with no options. Each test builds its delegate directly and asserts on the
 * processor's surface list, the surface's closed flag and Robolectric's captured log.
 */
package imagepicker;

import static org.junit.Assert.*;

import android.util.Log;

import androidx.camera.core.impl.*;

import async.ValueHolder;

import java.util.*;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraRolesTest {

    /**
     * The processor may be null; the failure test passes null and still expects only a log entry.
     */
    private static TypedDelegate handOff(SurfaceProcessor processor) {
        ValueHolder holder = new ValueHolder();
        holder.value = processor;
        return new TypedDelegate(0, holder);
    }

    @Test
    public void surfaceGoesToLiveProcessorOrIsClosed() {
        // Runnable::run runs the hand-off on the calling thread, so the surface is already in the
        // list when onSuccess returns.
        SurfaceProcessor processor = new SurfaceProcessor(Runnable::run);
        OutputSurface taken = new OutputSurface();
        handOff(processor).onSuccess(taken);
        assertEquals(List.of(taken), processor.surfaces);
        assertFalse(taken.closed);

        // Once the released flag is set, a delivered surface is closed rather than added to the
        // list.
        processor.released.set(true);
        OutputSurface late = new OutputSurface();
        handOff(processor).onSuccess(late);
        assertTrue(late.closed);

        // This executor refuses every task, so the surface must be closed and neither processor's
        // list changes.
        SurfaceProcessor rejecting = new SurfaceProcessor(task -> {
            throw new RejectedExecutionException();
        });
        OutputSurface rejected = new OutputSurface();
        handOff(rejecting).onSuccess(rejected);
        assertTrue(rejected.closed);
        assertEquals(List.of(), rejecting.surfaces);
        assertEquals(List.of(taken), processor.surfaces);
    }

    @Test
    public void failureIsLoggedAsWarning() {
        Throwable failure = new IllegalStateException("gone");
        handOff(null).onFailure(failure);
        // ShadowLog keeps Robolectric's captured Log calls by tag, and the first entry under this
        // tag is the warning.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("Downstream node failed to provide Surface.", item.msg);
        assertSame(failure, item.throwable);
    }

    @Test
    public void emptyConfigHoldsNoOptions() {
        // Role 15 holds no options, so lookups with a default give the default and listing visits
        // nothing. The three lookups that take only the option throw IllegalArgumentException.
        TypedDelegate config = new TypedDelegate(15);
        c_2 option = new c_2("camerax.test.option", String.class);
        assertTrue(config.q().isEmpty());
        assertFalse(config.s(option));
        assertEquals("fallback", config.s0(option, "fallback"));
        assertTrue(config.R(option).isEmpty());
        List<c_2> found = new ArrayList<>();
        config.h0(found::add);
        assertEquals(List.of(), found);
        assertThrows(IllegalArgumentException.class, () -> config.f(option));
        assertThrows(IllegalArgumentException.class, () -> config.q0(option));
        assertThrows(IllegalArgumentException.class, () -> config.G(option, z_2.OPTIONAL));
    }
}
