/*
 * Adapts a GoogleApiClient.ConnectionCallbacks to the BaseGmsClient.BaseConnectionCallbacks
 * interface. It forwards onConnected, with its possibly null hint bundle, and
 * onConnectionSuspended, with its cause code, unchanged to the callbacks object given at
 * construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionCallbacksAdapter implements BaseGmsClient.BaseConnectionCallbacks {
    public final GoogleApiClient.ConnectionCallbacks callbacks;

    public ConnectionCallbacksAdapter(GoogleApiClient.ConnectionCallbacks connectedCallbacks) {
        this.callbacks = connectedCallbacks;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        callbacks.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }
}
