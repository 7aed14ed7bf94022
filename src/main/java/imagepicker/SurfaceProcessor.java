package imagepicker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceProcessor {
    public final Executor executor;
    public final AtomicBoolean released = new AtomicBoolean();
    // The surfaces it draws to.
    public final List surfaces = new CopyOnWriteArrayList();

    public SurfaceProcessor(Executor executor) {
        this.executor = executor;
    }

    // Work that can't run, on a released processor or a rejecting executor, goes to onFailure, so
    // what the task would have taken is given back.
    public void execute(Runnable task, Runnable onFailure) {
        try {
            // released is read when the task runs, not when it is queued, so a release in between
            // still sends the work to onFailure.
            this.executor.execute(() -> (this.released.get() ? onFailure : task).run());
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
