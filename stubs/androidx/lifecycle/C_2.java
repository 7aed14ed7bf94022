// Stand-in for a lifecycle library class (a library that can't be had here) that TypedDelegate(int)
// builds for kind 8; nothing here uses it further.
package androidx.lifecycle;

public class C_2 {
}
