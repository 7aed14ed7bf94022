package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import imagepicker.TypedDelegate;

// The caller's side of a remote binder interface.
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Sends data and rethrows the exception that the reply carries; both parcels are recycled.
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call, so the reply is filled before it is read.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw TypedDelegate.rethrow(e);
        } finally {
            // Recycled even on failure, so callers must not touch data after this call.
            data.recycle();
            reply.recycle();
        }
    }
}
