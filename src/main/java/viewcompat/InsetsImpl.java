/*
 * Holds a WindowInsets and reports whether it has been consumed, as the platform insets say.
 */
package viewcompat;

import android.view.WindowInsets;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return this.insets.isConsumed();
    }
}
