// Stand-in for the coordinator layout library (a library that can't be had here): a ViewGroup with
// the two inset fields, under the library's shrunk names, that TypedDelegate's insets role sets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import viewcompat.WindowInsetsWrapper;

public class CoordinatorLayout extends ViewGroup {
    // The last insets applied.
    public WindowInsetsWrapper V;
    // Whether there is a top inset to draw behind the status bar.
    public boolean W;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Lays out no children, unlike the library's layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
