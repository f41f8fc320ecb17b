/*
 * Wraps a binder and its interface descriptor so callers can build request parcels and send calls
 * in three ways: with a reply they keep, with a reply that is only checked for errors, or one-way.
 * Each send method recycles the data parcel, so callers must not touch it after sending.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;

    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * The descriptor token goes first so the receiving side can check which interface the request
     * is for; callers append their arguments after it.
     */
    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * The caller owns the returned reply and must recycle it. readException rethrows any exception
     * the remote side wrote, and on a RuntimeException the reply is recycled before rethrowing.
     */
    public final Parcel transactWithReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException runtimeException) {
            reply.recycle();
            throw runtimeException;
        } finally {
            data.recycle();
        }
    }

    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void transactOneWay(int code, Parcel data) throws RemoteException {
        try {
            // The call does not wait, so no reply parcel is passed.
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
            return;
        } finally {
            data.recycle();
        }
    }
}
