package imagepicker;

// A surface that a processor draws to, until it is closed.
public class OutputSurface {
    /**
     * Volatile, so a close on one thread is seen by the processor's thread.
     */
    public volatile boolean closed;

    public void close() {
        this.closed = true;
    }
}
