// Stand-in for Play services' GoogleApiClient (Play services are not served by Maven Central): its callback interfaces and its client members under their obfuscated names (a: blocking connect, b: clear account and reconnect, c: connect, e: disconnect, f: dump, m: is connected, p: reconnect, q/r: register/unregister a failure listener).
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;


public abstract class GoogleApiClient {
    public abstract ConnectionResult a();

    public abstract PendingResult<Status> b();

    public abstract void c();

    public abstract void e();

    public abstract void f(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract boolean m();

    public abstract void p();

    public abstract void q(OnConnectionFailedListener listener);

    public abstract void r(OnConnectionFailedListener listener);

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
    }
}
