/*
 * Binder client proxy for a remote advertising-ID service: each call writes the interface token,
 * sends a fixed transaction code through the inherited transactAndReadException, reads one value
 * from the reply and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads_identifier.zze;

public final class AdvertisingIdProxy extends AdvertisingIdStub implements zze {

    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction 1 sends only the interface token and returns a string; the reply is recycled
        // after reading because the caller gets the value, not the parcel.
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean zzb(boolean z) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The boolean follows the token, matching the order the remote side reads.
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transactAndReadException(2, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzc() throws RemoteException {
        // Transaction 6 carries no arguments beyond the token.
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
