/*
 * Binder that serves as its own IInterface under the descriptor given to its constructor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBinder extends Binder implements IInterface {
    public StubBinder(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself. User
        // codes first have their interface token checked against this binder's descriptor, and
        // that check throws on a mismatch.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Any transaction the base class did not handle falls through to onLocalTransact.
        return handled || onLocalTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onLocalTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
        throw null;
    }
}
