/*
 * Forwards child and padding lookups to the parent ViewGroup, which must be set before any call.
 * Width is stored here and is not read from the parent.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

// Lays out the children of a list's ViewGroup.
public class ListLayout {
    public ViewGroup parent;
    public int width;

    public View getChildAt(int index) {
        return this.parent.getChildAt(index);
    }

    public int getPaddingLeft() {
        return this.parent.getPaddingLeft();
    }

    public int getPaddingRight() {
        return this.parent.getPaddingRight();
    }
}
