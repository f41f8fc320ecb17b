// Stand-in for Play services' IStatusCallback.Stub (Play services are not served): a binder
// callback that receives one Status.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackBase {
    public abstract void onStatus(Status status) throws RemoteException;
}
