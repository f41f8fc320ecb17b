// Stand-in for Play services' ISignInButtonCreator binder interface (Play services are not served by Maven Central).
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;


public interface ISignInButtonCreator extends IInterface {
    IObjectWrapper newSignInButton(IObjectWrapper context, int size, int colorScheme) throws RemoteException;

    IObjectWrapper newSignInButtonFromConfig(IObjectWrapper context, SignInButtonConfig config) throws RemoteException;
}
