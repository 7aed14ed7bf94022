/*
 * Owns one TaskImpl, made together with the source and never replaced.
 */
package tasks;

public class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
