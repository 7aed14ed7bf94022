package async;

import imagepicker.OutputSurface;

public class TypedRunnable implements Runnable {
    // Selects the role; kind 9 closes a surface that nobody took.
    public final int kind;
    public final Object target;

    public TypedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 9 acts; any other kind does nothing and never casts the target.
        if (this.kind == 9) {
            ((OutputSurface) this.target).close();
        }
    }
}
