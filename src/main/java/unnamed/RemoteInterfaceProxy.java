/*
 * Wraps an IBinder as an IInterface for hand-written client calls: obtainParcel starts a request
 * with the interface token, and transact sends it, consumes it and returns a reply that the caller
 * must recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    public final IBinder remote;

    public final String descriptor;

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The caller writes its arguments after the token, then hands the parcel to transact.
     */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);

        return data;
    }

    // Sends the call and returns the reply; the request parcel is always recycled
    public final Parcel transact(int code, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking two-way call.
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so remote failures
            // surface here.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

}
