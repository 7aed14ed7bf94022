/*
 * Checks TypedDelegate's view roles. Role 1 reads a list item's bounds including padding,
 * decoration insets and margins, and role 2 applies window insets to a coordinator layout and its
 * children's behaviors. The content role builds a ContentInfo from what was set on it.
 */
package imagepicker;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import coordinator.ChildParams;
import recycler.*;
import viewcompat.WindowInsetsWrapper;

@RunWith(RobolectricTestRunner.class)
public class ViewRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listBoundsTakePaddingInsetsAndMargins() {
        FrameLayout parent = new FrameLayout(context);
        parent.setPadding(7, 0, 5, 0);
        View child = new View(context);
        parent.addView(child);
        ItemLayoutParams params = new ItemLayoutParams(30, 10);
        params.leftMargin = 3;
        params.rightMargin = 4;
        params.decorInsets.set(2, 0, 6, 0);
        child.setLayoutParams(params);
        child.layout(20, 0, 50, 10);
        ListLayout layout = new ListLayout();
        layout.parent = parent;
        layout.width = 100;
        // Role 1 measures against the parent's padding and the list layout's width of 100.
        TypedDelegate bounds = new TypedDelegate(1, layout);

        assertSame(child, bounds.getChildAt(0));
        // Start is the left padding, 7; end is the width less the right padding, 100 - 5 = 95.
        assertEquals(7, bounds.getParentStart());
        assertEquals(95, bounds.getParentEnd());
        // Child start is its left edge less the decoration inset and left margin, 20 - 2 - 3 = 15.
        // Its end adds the right inset and margin, 50 + 6 + 4 = 60.
        assertEquals(15, bounds.getChildStart(child));
        assertEquals(60, bounds.getChildEnd(child));
    }

    private static WindowInsetsWrapper insets(int top) {
        return new WindowInsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void coordinatorKeepsNewInsetsAndDrawsForTopInset() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        TypedDelegate listener = new TypedDelegate(2, layout);
        WindowInsetsWrapper top = insets(24);

        // Insets with a top of 24 are returned as given, kept by the layout, and turn drawing on.
        assertSame(top, listener.onApplyInsets(layout, top));
        assertSame(top, layout.V);
        assertTrue(layout.W);
        assertFalse(layout.willNotDraw());

        WindowInsetsWrapper none = insets(0);
        // A top of 0 turns drawing back off.
        listener.onApplyInsets(layout, none);
        assertFalse(layout.W);
        assertTrue(layout.willNotDraw());
        // An equal but distinct insets object leaves the stored one in place, so the layout still
        // holds none.
        listener.onApplyInsets(layout, insets(0));
        assertSame(none, layout.V);
    }

    @Test
    public void coordinatorHandsInsetsToFittingBehaviorsUntilConsumed() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        List<View> reached = new ArrayList<>();
        WindowInsetsWrapper consumed = new WindowInsetsWrapper(WindowInsets.CONSUMED);
        for(int i = 0; i < 2; i++) {
            View child = new View(context);
            // Both children fit system windows, so both are candidates for the insets.
            child.setFitsSystemWindows(true);
            ChildParams params = new ChildParams(10, 10);
            params.behavior = (view, insets) -> { reached.add(view); return consumed; };
            layout.addView(child, params);
        }

        // The first behavior returns consumed insets, so the second child is never reached and the
        // listener returns the consumed ones.
        assertSame(consumed, new TypedDelegate(2, layout).onApplyInsets(layout, insets(24)));
        assertEquals(List.of(layout.getChildAt(0)), reached);
    }

    @Test
    public void contentBuilderBuildsWhatWasSet() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // The builder starts from the clip and the clipboard source; the setters then add flags,
        // extras and a link.
        TypedDelegate builder = new TypedDelegate(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        Uri link = Uri.parse("https://example.com/page");
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setExtras(extras);
        builder.setLinkUri(link);

        // build returns a wrapper whose handler holds the platform ContentInfo as its target.
        ContentInfo info = (ContentInfo) builder.build().handler.target;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertSame(extras, info.getExtras());
        assertSame(link, info.getLinkUri());
    }
}
