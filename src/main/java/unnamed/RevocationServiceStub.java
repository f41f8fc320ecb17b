/*
 * Binder stub that receives transactions for the service interface whose descriptor is passed to
 * InterfaceBinder. Code 1 runs zzj and code 2 runs zzk, and both return true. Any other code
 * returns false and is reported as not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zzq;

public abstract class RevocationServiceStub extends InterfaceBinder implements zzq {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            zzk();
        } else {
            zzj();
        }
        return true;
    }
}
