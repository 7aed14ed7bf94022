// Stand-in for the fragment library's menu provider (a library that can't be had here): its host
// counts the times it is asked to prepare its options menu.
package androidx.fragment.app;

public class J_2 {
    public final Host a = new Host();

    public static class Host {
        public int prepared;

        public void t() {
            prepared++;
        }
    }
}
