// Stand-in for CameraX's config option (a library that can't be had here): its id and value class.
package androidx.camera.core.impl;

public class c_2 {
    public final String id;
    public final Class valueClass;

    public c_2(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
