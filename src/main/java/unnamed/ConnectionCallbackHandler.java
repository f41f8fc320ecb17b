/*
 * Forwards connection callbacks from a GoogleApiClient to the state of an ErrorReporter owner. A
 * failed connection either starts a resolution and sends a failure notice, or stores the failed
 * result. A successful connection hands the owner's sign-in client a ConnectAllCallback bound to
 * the same owner.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionCallbackHandler implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public final ErrorReporter owner;

    public ConnectionCallbackHandler(ErrorReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // The lock spans both the decision and the branch it picks, so the two act on one
        // consistent owner state; finally releases it even if a step throws.
        ErrorReporter.getLock(owner).lock();
        try {
            if (ErrorReporter.shouldResolve(owner, result)) {
                ErrorReporter.startResolution(owner);
                ErrorReporter.notifyFailure(owner);
            } else {
                ErrorReporter.setFailureResult(owner, result);
            }
        } finally {
            ErrorReporter.getLock(owner).unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // When the client reports it is connected, the lock is held and a null sign-in client ends
        // the call early. That return still runs finally, so the lock is released.
        if (ErrorReporter.getClient(owner).isConnected()) {
            ErrorReporter.getLock(owner).lock();
            try {
                if (ErrorReporter.getSignInClient(owner) == null) {
                    return;
                }
                ErrorReporter.getSignInClient(owner).zaa(new ConnectAllCallback(owner));
            } finally {
                ErrorReporter.getLock(owner).unlock();
            }
        } else {
            ErrorReporter.getSignInClient(owner).zaa(new ConnectAllCallback(owner));
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

}
