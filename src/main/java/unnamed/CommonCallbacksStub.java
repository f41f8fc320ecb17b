/*
 * Binder stub registered under the ICommonCallbacks descriptor. A transaction with code 1 reads
 * one int from the request, passes it to zaj and writes an empty success reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.service.zaj;

public abstract class CommonCallbacksStub extends StubBinder implements zaj {
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public boolean onLocalTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false, so the base binder handles it.
        if (i != 1) {
            return false;
        }
        zaj(parcel.readInt());
        parcel2.writeNoException();
        return true;
    }
}
