/*
 * Drives i_2 through TypedDelegate's client role: configuring an input client, pushing editing
 * values, moving focus to a platform view and mapping a clip rectangle through a 4x4 transform. A
 * shadow input method manager counts restartInput calls. The xhdpi qualifier sets a screen density
 * of 2, which scales the clip rectangle.
 */
package imagepicker;

import static io.flutter.plugin.editing.h_2.FRAMEWORK_CLIENT;
import static io.flutter.plugin.editing.h_2.PHYSICAL_DISPLAY_PLATFORM_VIEW;
import static io.flutter.plugin.editing.h_2.VIRTUAL_DISPLAY_PLATFORM_VIEW;
import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import autofill.AutofillSpec;

import io.flutter.plugin.editing.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowInputMethodManager;

import textinput.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextInputTest.CountingInputMethodManager.class, qualifiers = "xhdpi")
public class TextInputTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final i_2 plugin = new i_2(view);
    private final TypedDelegate client = new TypedDelegate(1, plugin);

    // Counts restarts, which Robolectric's own shadow does not record.
    @Implements(InputMethodManager.class)
    public static class CountingInputMethodManager extends ShadowInputMethodManager {
        /**
         * Static and shared by all tests, so each test resets it before counting.
         */
        static int restarts;

        @Implementation
        protected void restartInput(View view) {
            restarts++;
        }
    }

    private static EditingState state(String text, int composingStart, int composingEnd) {
        EditingState state = new EditingState();
        state.text = text;
        state.composingStart = composingStart;
        state.composingEnd = composingEnd;
        return state;
    }

    @Test
    public void configureThenUpdateRestartsOnlyForNewComposingText() {
        e_2 oldState = plugin.h;
        oldState.a(plugin);
        InputConfiguration configuration = new InputConfiguration();
        configuration.autofill = new AutofillSpec();
        configuration.autofill.editState = state("hello", -1, -1);
        CountingInputMethodManager.restarts = 0;

        // Configuring client 7 stores the configuration and its autofill spec and marks the client
        // as a framework client. It also moves the plugin from the old state's listener list to a
        // new state that starts with the autofill text.
        client.configureTextInput(7, configuration);
        assertSame(configuration, plugin.f);
        assertSame(configuration.autofill, plugin.g);
        assertEquals(List.of(7, FRAMEWORK_CLIENT), List.of(plugin.e.first, plugin.e.value));
        assertEquals(List.of(), oldState.listeners);
        assertEquals(List.of(plugin), plugin.h.listeners);
        assertEquals("hello", plugin.h.text);
        assertTrue(plugin.i);

        // Restarts follow the composing text. "abcd" from 1 to 3 is "bc" and restarts; "xbcd"
        // keeps "bc" and does not, though the text changed; "xbdd" gives "bd", and "xbddd" from 1
        // to 4 gives "bdd", each restarting once.
        client.updateEditingValue(state("abcd", 1, 3));
        assertEquals(1, CountingInputMethodManager.restarts);
        EditingState sameComposing = state("xbcd", 1, 3);
        client.updateEditingValue(sameComposing);
        assertEquals(1, CountingInputMethodManager.restarts);
        // Even without a restart, the new state is stored and its text applied.
        assertSame(sameComposing, plugin.n);
        assertEquals("xbcd", plugin.h.text);
        client.updateEditingValue(state("xbdd", 1, 3));
        assertEquals(2, CountingInputMethodManager.restarts);
        client.updateEditingValue(state("xbddd", 1, 4));
        assertEquals(3, CountingInputMethodManager.restarts);
        assertFalse(plugin.i);
    }

    @Test
    public void focusSwitchesToPlatformView() {
        CountingInputMethodManager.restarts = 0;
        // Focusing platform view 3 makes it the client as a virtual display view and restarts
        // input once.
        client.setViewFocus(3, true);
        assertEquals(List.of(3, VIRTUAL_DISPLAY_PLATFORM_VIEW), List.of(plugin.e.first, plugin.e.value));
        assertEquals(1, CountingInputMethodManager.restarts);

        plugin.j = new Object();
        // Losing focus switches the client to a physical display view and clears the held object.
        client.setViewFocus(3, false);
        assertEquals(PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.e.value);
        assertNull(plugin.j);
    }

    @Test
    public void clipRectCoversTransformedCornersAtDensity() {
        // Scale by 2 and move by (10.4, 5), column-major.
        double[] affine = {2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 10.4, 5, 0, 1};
        // Corners (0,0) and (20,10) map to (10.4,5) and (50.4,25). At density 2 that spans 20.8 to
        // 100.8 across and 10 to 50 down; the left edge rounds down and the right edge up, giving
        // 20 and 101.
        client.mapClipRect(20, 10, affine);
        assertEquals(new Rect(20, 10, 101, 50), plugin.l);

        // w grows with y, so the far edge shrinks to half.
        double[] perspective = {1, 0, 0, 0, 0, 1, 0, 0.01, 0, 0, 1, 0, 0, 0, 0, 1};
        // Index 7 sets w = 1 + 0.01y, so corners at y = 100 are divided by 2: (100,100) lands at
        // (50,50) and (0,100) at (0,50). The box of 0..100 by 0..50 doubles to 200 by 100.
        client.mapClipRect(100, 100, perspective);
        assertEquals(new Rect(0, 0, 200, 100), plugin.l);
    }
}
