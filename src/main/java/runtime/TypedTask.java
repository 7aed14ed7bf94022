/*
 * A Runnable whose action is chosen by kind. For kind 11 it adds value to the surface list of the
 * SurfaceProcessor held in target, and any other kind does nothing.
 */
package runtime;

import imagepicker.SurfaceProcessor;

public class TypedTask implements Runnable {
    // Selects the role; kind 11 hands a surface to a processor.
    public final Object target;
    public final int kind;
    public final Object value;

    public TypedTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 11) {
            ((SurfaceProcessor) this.target).surfaces.add(this.value);
        }
    }
}
