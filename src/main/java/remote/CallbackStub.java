package remote;

import android.os.Binder;
import android.os.Parcel;

import tasks.TaskSource;

// The binder the service answers through.
public class CallbackStub extends Binder {
    public final TaskSource source;
    // Selects the role; kind 0 completes the task with the value the call carries.
    public final int kind;

    public CallbackStub(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code is treated alike; a second call throws, since setResult allows
        // only one completion.
        this.source.task.setResult(data.readValue(getClass().getClassLoader()));
        return true;
    }
}
