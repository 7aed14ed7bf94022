package viewcompat;

import java.util.WeakHashMap;

public class ViewSupport {
    // Per-view state, dropped with the view.
    public static final WeakHashMap views = new WeakHashMap();
}
