// Stand-in for CameraX's option priorities (a library that can't be had here), highest first.
package androidx.camera.core.impl;

public enum z_2 {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
