package recycler;

import android.view.View;

// The bounds a list lays its children out in, along its orientation.
public interface BoundsCallback {
    View getChildAt(int index);

    /**
     * Start and end lie on the same axis as the child bounds below.
     */
    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
