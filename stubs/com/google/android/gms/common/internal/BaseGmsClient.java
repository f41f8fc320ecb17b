// Stand-in for Play services' BaseGmsClient (Play services are not served by Maven Central): its connection callbacks.
package com.google.android.gms.common.internal;

import android.os.Bundle;


public abstract class BaseGmsClient {
    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}
