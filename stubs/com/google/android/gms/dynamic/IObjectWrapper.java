// Stand-in for Play services' IObjectWrapper binder interface (Play services are not served by Maven Central).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;


public interface IObjectWrapper extends IInterface {
    abstract class Stub extends android.os.Binder implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : new Proxy(binder);
        }

        /** A wrapper of a remote object. */
        static final class Proxy implements IObjectWrapper {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
