/*
 * A BinderProxy to the remote service, built with that service's fixed interface descriptor
 * string.
 */
package remote;

import android.os.IBinder;

import binder.BinderProxy;

public class ServiceProxy extends BinderProxy {
    public static final String DESCRIPTOR = "remote.IRemoteService";

    public ServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
