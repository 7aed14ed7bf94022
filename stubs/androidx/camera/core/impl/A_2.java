// Stand-in for CameraX's config interface (a library that can't be had here), under its shrunk names.
package androidx.camera.core.impl;

import java.util.Set;

import runtime.MatchCallback;

public interface A_2 {
    // The options held.
    Set q();

    // The highest priority the option is held at.
    z_2 q0(c_2 option);

    boolean s(c_2 option);

    Object s0(c_2 option, Object valueIfMissing);

    Object G(c_2 option, z_2 priority);

    // The priorities the option is held at.
    Set R(c_2 option);

    Object f(c_2 option);

    // Hands each option to the matcher until it returns false.
    void h0(MatchCallback matcher);
}
