// Stand-in for Play services' GoogleApiClient (Play services are not served by Maven Central): its callback interfaces.
package com.google.android.gms.common.api;

import android.os.Bundle;


public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
    }
}
