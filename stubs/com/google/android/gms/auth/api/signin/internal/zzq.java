// Stand-in for Play services' IRevocationService binder interface (Play services are not served by Maven Central).
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;


public interface zzq extends IInterface {
    void zzj() throws RemoteException;

    void zzk() throws RemoteException;
}
