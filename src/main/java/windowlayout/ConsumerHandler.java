package windowlayout;

import callbacks.LayoutConsumer;

import intrinsics.ClassRef;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Answers the calls on a java.util.function.Consumer proxy: accept hands the value on to the
// consumer, and the Object methods are answered for the proxy itself.
public class ConsumerHandler implements InvocationHandler {
    public final ClassRef type;
    public final LayoutConsumer consumer;

    public ConsumerHandler(ClassRef type, LayoutConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if (name.equals("accept") && count == 1) {
            this.consumer.accept(this.type.type.cast(args[0]));
            return null;
        }
        if (name.equals("equals") && count == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && count == 0) {
            return "Consumer proxy for " + this.consumer;
        }
        throw new UnsupportedOperationException("Unexpected call on a consumer proxy: " + method);
    }
}
