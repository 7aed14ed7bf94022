package widget;

import tasks.TaskImpl;

public class ValueBox {
    // Selects the role; kind 3, the task source, is the only one.
    public final int kind;
    public Object value;

    public ValueBox(int kind) {
        // kind is stored but not checked; every box gets a fresh task.
        this.kind = kind;
        // The task source holds a pending task that its owner completes.
        this.value = new TaskImpl();
    }
}
