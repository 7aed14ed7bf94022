package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    // The space that item decorations take around the child.
    public final Rect decorInsets = new Rect();

    /**
     * decorInsets starts empty; width and height go straight to the margin params.
     */
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
