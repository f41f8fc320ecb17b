// Stand-in for Play services' ICommonCallbacks binder interface (Play services are not served by Maven Central).
package com.google.android.gms.common.internal.service;

import android.os.IInterface;
import android.os.RemoteException;


public interface zaj extends IInterface {
    void zaj(int statusCode) throws RemoteException;
}
