/*
 * Forwards each Status delivered to onStatus to the held StatusReceiver's setResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallbackBase {
    public final StatusReceiver holder;

    public StatusResultCallback(StatusReceiver holder) {
        this.holder = holder;
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        this.holder.setResult(status);
    }
}
