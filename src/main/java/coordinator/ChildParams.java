package coordinator;

import android.view.ViewGroup;

public class ChildParams extends ViewGroup.LayoutParams {
    // The behavior that handles the child's insets and scrolling; null for none.
    public Object behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
