package windowlayout;

import java.lang.reflect.Method;

// What it takes to remove a registered listener: the component's remove method and the proxy.
public class ListenerRegistration {
    public final Method remove;
    public final Object component;
    public final Object proxy;

    /**
     * The proxy equals only itself, so removal must pass this same instance back.
     */
    public ListenerRegistration(Method remove, Object component, Object proxy) {
        this.remove = remove;
        this.component = component;
        this.proxy = proxy;
    }
}
