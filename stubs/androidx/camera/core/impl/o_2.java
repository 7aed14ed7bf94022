// Stand-in for CameraX's readable config (a library that can't be had here): a config whose options
// come from d0().
package androidx.camera.core.impl;

public interface o_2 extends A_2 {
    A_2 d0();
}
