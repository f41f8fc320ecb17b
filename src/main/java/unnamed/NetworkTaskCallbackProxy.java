/*
 * Sends a job-finished result over a Binder to a remote callback. It writes the interface token
 * and the result code into a parcel, then makes transaction 2 with flags 0, so the call blocks for
 * a reply. readException rethrows any exception the remote side reported, a RemoteException is
 * rethrown unchecked, and both parcels are recycled in every case.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.firebase.jobdispatcher.JobCallback;

public final class NetworkTaskCallbackProxy implements JobCallback {
    public final IBinder remote;

    public NetworkTaskCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public void jobFinished(int resultCode) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.gcm.INetworkTaskCallback");
            data.writeInt(resultCode);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
