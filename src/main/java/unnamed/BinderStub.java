/*
 * Minimal Binder that registers itself under the given interface descriptor and routes incoming
 * calls to handleTransaction, which subclasses override; the base version handles nothing and
 * returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
                              int flags) throws RemoteException {
        boolean result;
        // System codes above LAST_CALL_TRANSACTION go to Binder's own handling first; user codes
        // must carry this descriptor, or enforceInterface throws SecurityException.
        if (code > LAST_CALL_TRANSACTION) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
            result = false;
        }

        if (result) return true;

        return this.handleTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
