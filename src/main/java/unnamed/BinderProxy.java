package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side binder stub. Every request parcel begins with the interface token for descriptor, so
 * the remote side can check it.
 */
public class BinderProxy implements IInterface {
    public final IBinder binder;

    public final String descriptor;

    public BinderProxy(IBinder paramIBinder, String paramString) {
        this.binder = paramIBinder;
        this.descriptor = paramString;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * The caller owns the returned reply and must recycle it. The request parcel is always
     * recycled here, and on a RuntimeException the reply is recycled too.
     */
    public final Parcel transactWithReply(int paramInt, Parcel paramParcel) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(paramInt, paramParcel, parcel, 0);
            // Rethrows any exception the remote side wrote into the reply.
            parcel.readException();
            return parcel;
        } catch (RuntimeException runtimeException) {
            parcel.recycle();
            throw runtimeException;
        } finally {
            paramParcel.recycle();
        }
    }

    public final void transact(int paramInt, Parcel paramParcel) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(paramInt, paramParcel, parcel, 0);
            parcel.readException();
            return;
        } finally {
            paramParcel.recycle();
            parcel.recycle();
        }
    }

    public final void transactOneWay(int paramInt, Parcel paramParcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call does not wait, so no reply parcel is passed.
            this.binder.transact(paramInt, paramParcel, (Parcel) null, 1);
            return;
        } finally {
            paramParcel.recycle();
        }
    }
}
