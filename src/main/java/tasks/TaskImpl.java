/*
 * Both setters hold the task's lock, so only the first completion stores a result. A null result
 * still counts, since completion is tracked by its own flag.
 */
package tasks;

// A task that is completed once with a result.
public class TaskImpl {
    public boolean complete;
    public Object result;

    /**
     * Unlike trySetResult, a repeated call throws.
     */
    public synchronized void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public synchronized boolean trySetResult(Object result) {
        if (this.complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        return true;
    }
}
