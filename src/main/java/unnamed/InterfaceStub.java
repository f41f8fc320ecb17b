package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder interface stubs: checks the interface token of
 * ordinary transactions and hands them to {@link #onInternalTransact}.
 */
public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean finished = false;
        // Codes above LAST_CALL_TRANSACTION go to Binder's own handling first and skip the token
        // check.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // This is an extension transaction; let super figure out what's
            // going on
            finished = super.onTransact(code, data, reply, flags);
        } else {
            // This is a normal transaction; check the interface token
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (finished) {
            return true;
        }
        // Extension codes that super did not handle also reach here, without a token check.
        return onInternalTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // The base throws NullPointerException, so subclasses have to override this.
        throw null;
    }
}
