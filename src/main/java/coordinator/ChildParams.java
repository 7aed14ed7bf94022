package coordinator;

import android.view.ViewGroup;

import viewcompat.InsetsListener;

/**
 * Layout params of a coordinated child; width and height pass straight to ViewGroup.
 */
public class ChildParams extends ViewGroup.LayoutParams {
    // The behavior that applies the insets to the child; null for none.
    public InsetsListener behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
