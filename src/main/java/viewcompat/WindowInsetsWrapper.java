/*
 * Wraps platform WindowInsets through an InsetsImpl and reads the top system-window inset from
 * them. hashCode applies Objects.hashCode to the same insets that equals compares, so the two
 * agree, and null insets hash to 0.
 */
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getSystemWindowInsetTop() {
        return this.impl.insets.getSystemWindowInsetTop();
    }

    // Two wrappers are equal when the insets they wrap are.
    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsWrapper && Objects.equals(this.impl.insets, ((WindowInsetsWrapper) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.impl.insets);
    }
}
