package imagepicker;

import static org.junit.Assert.*;

import android.os.*;

import helpers.ResultMapper;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.*;
import tasks.*;
import widget.ValueBox;

@RunWith(RobolectricTestRunner.class)
public class TaskRolesTest {

    @Test
    public void tasksCompleteOnce() {
        TypedDelegate listener = new TypedDelegate(23);
        // Role 23 keeps its pending task inside a ValueBox as its target.
        TaskImpl pending = (TaskImpl) ((ValueBox) listener.target).value;
        assertFalse(pending.complete);
        // Clearing the listener completes the task with a null result, and a later result is
        // refused with false.
        listener.clearWindowLayoutListener();
        assertTrue(pending.complete);
        assertNull(pending.result);
        assertFalse(pending.trySetResult("late"));

        List<String> list = List.of("a");
        // The wrapped task is already complete with the same list instance, so setting a result
        // again throws IllegalStateException.
        TaskImpl wrapped = new TypedDelegate(new ResultMapper(), 0, 0).wrapList(list);
        assertSame(list, wrapped.result);
        assertThrows(IllegalStateException.class, () -> wrapped.setResult(list));
    }

    @Test
    public void latchCountsDownOnEachOutcome() {
        // Success, failure and cancel each bring a fresh role 24 latch to zero with one call.
        List<Consumer<TypedDelegate>> outcomes = List.of(
                latch -> latch.onSuccess("done"), latch -> latch.onTaskFailure(new Exception()), TypedDelegate::onCanceled);
        for (Consumer<TypedDelegate> outcome : outcomes) {
            TypedDelegate latch = new TypedDelegate(24);
            outcome.accept(latch);
            assertEquals(0, ((CountDownLatch) latch.target).getCount());
        }
    }

    // Stands in for the remote service: it reads the call as the service would and answers
    // through the callback with the code and the request's query.
    static class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Rejects a parcel whose interface token does not match the proxy's descriptor. The
            // callback binder and then the request follow, a flag of 1 meaning a bundle comes
            // next.
            data.enforceInterface(ServiceProxy.DESCRIPTOR);
            IBinder callback = data.readStrongBinder();
            Bundle request = data.readInt() == 1 ? data.readBundle() : null;
            if (request == null) {
                // The exception goes into the reply, and the caller sees it as an
                // IllegalStateException.
                reply.writeException(new IllegalStateException("no request"));
                return true;
            }
            Parcel answer = Parcel.obtain();
            answer.writeValue(code + ":" + request.getString("query"));
            // The answer travels back through the callback rather than the reply, and the received
            // code is part of it.
            callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, 0);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void remoteCallCompletesTaskThroughCallback() {
        ServiceClient client = new ServiceClient();
        client.service = new ServiceProxy(new Service());
        ServiceRequest request = new ServiceRequest();
        request.data.putString("query", "ping");
        TaskSource source = new TaskSource();

        new TypedDelegate(new ServiceApi(), request).accept(client, source);
        // The proxy called with transaction code 1, so the answer reads "1:ping".
        assertEquals("1:ping", source.task.result);

        TaskSource unanswered = new TaskSource();
        // A null request reaches the service without a bundle, so the service replies with an
        // exception and the task stays incomplete.
        assertThrows(IllegalStateException.class, () -> new TypedDelegate(new ServiceApi(), null).accept(client, unanswered));
        assertFalse(unanswered.task.complete);
    }
}
