package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing a IInterface Binder.
 */
public class InterfaceBinder extends Binder implements IInterface {
    /**
     * Create a new Binder that's attached to an IInterface object.
     *
     * @param descriptor The interface's name.
     */
    public InterfaceBinder(String descriptor) {
        // Registers this object under the descriptor, so in-process lookups with it return this
        // object.
        this.attachInterface(this, descriptor);
    }

    @Override public boolean onTransact(int transCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above LAST_CALL_TRANSACTION are system codes handed to Binder; user codes must
        // first pass the descriptor check, which throws on a mismatch.
        if (transCode > LAST_CALL_TRANSACTION)
            handled = super.onTransact(transCode, data, reply, flags);
        else
            data.enforceInterface(this.getInterfaceDescriptor());
        if (handled)
            return true;
        return this.onInternalTransact(transCode, data, reply, flags);
    }

    @Override public IBinder asBinder() { return this; }

    /**
     * 要覆盖的方法
     *
     * @param transCode Transaction ID code.
     * @param data Marshalled data being received from the caller.
     * @param reply Marshalled data to be sent back to the caller.
     * @param flags Additional operation flags.  Either 0 for a
     * normal RPC, or {@link IBinder#FLAG_ONEWAY} for a one-way
     * RPC.
     */
    public boolean onInternalTransact(int transCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Throws NullPointerException unless a subclass overrides it.
        throw null;
    }
}
