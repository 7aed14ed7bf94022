// Stand-in for a CameraX class (a library that can't be had here) that TypedDelegate(int) builds
// around a lock for its other kinds; nothing here uses it further.
package androidx.camera.core.impl;

public class d_2 {
    public final Object lock;

    public d_2(Object lock) {
        this.lock = lock;
    }
}
