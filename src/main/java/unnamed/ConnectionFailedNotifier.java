/*
 * Runnable that holds a ConnectionHandler and a ConnectionResult and, when run, passes the result
 * to the handler's onConnectionFailed, so the failure callback can be queued and delivered later.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedNotifier implements Runnable {
    public ConnectionFailedNotifier(ConnectionManager.ConnectionHandler connectionCallbacks, ConnectionResult connectionResult) {
        this.callback = connectionCallbacks;
        this.result = connectionResult;
    }

    public final ConnectionManager.ConnectionHandler callback;
    public final ConnectionResult result;

    @Override
    public final void run() {
        this.callback.onConnectionFailed(this.result);
    }
}
