/*
 * Called with a view and its insets; returns the insets to carry on with.
 */
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
