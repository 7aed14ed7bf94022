/*
 * Told of a visibility change and of a state change, each given as an int.
 */
package widget;

public interface VisibilityCallback {
    void onVisibilityChanged(int visibility);

    void onStateChanged(int state);
}
