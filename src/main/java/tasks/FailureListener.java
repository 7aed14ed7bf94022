/*
 * Receives the exception that a task failed with.
 */
package tasks;

public interface FailureListener {
    void onTaskFailure(Exception exception);
}
