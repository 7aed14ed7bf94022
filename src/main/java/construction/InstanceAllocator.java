package construction;

import com.google.gson.internal.UnsafeAllocator;

// Builds instances without running a constructor.
public class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    public Object newInstance(Class type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
