/*
 * Defines a Binder IPC contract for a single callback that delivers two maps across processes. The
 * stub side receives incoming transactions and dispatches them to its own callback, while the
 * proxy side writes both maps into a Parcel and sends them to a remote binder. The static
 * asInterface chooses between the local object and a new proxy. A static defaultImpl on the proxy
 * serves as a fallback when the remote transaction reports failure.
 */
package com.ss.android.socialbase.downloader.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface ISqlCacheLoadCompleteCallbackAidl extends IInterface {
   void callback(Map first, Map second) throws RemoteException;

   abstract class SqlCacheLoadCompleteCallbackStub extends Binder implements ISqlCacheLoadCompleteCallbackAidl {
      public SqlCacheLoadCompleteCallbackStub() {
         this.attachInterface(this, "com.ss.android.socialbase.downloader.db.ISqlCacheLoadCompleteCallbackAidl");
      }

      public static ISqlCacheLoadCompleteCallbackAidl asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.ss.android.socialbase.downloader.db.ISqlCacheLoadCompleteCallbackAidl");
            // The constructor's attachInterface registers the stub under this descriptor, so a
            // binder from the same process returns itself here and calls skip parceling; any other
            // binder is wrapped in a proxy.
            return localInterface != null && localInterface instanceof ISqlCacheLoadCompleteCallbackAidl ? (ISqlCacheLoadCompleteCallbackAidl)localInterface : new SqlCacheLoadCompleteCallbackStub.SqlCacheLoadCompleteCallbackProxy(binder);
         }
      }

      public static ISqlCacheLoadCompleteCallbackAidl getDefaultImpl() {
         return SqlCacheLoadCompleteCallbackStub.SqlCacheLoadCompleteCallbackProxy.defaultImpl;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Only FIRST_CALL_TRANSACTION carries a callback; INTERFACE_TRANSACTION answers a
         // descriptor query, and any other code goes to Binder's default handling.
         if (code != IBinder.FIRST_CALL_TRANSACTION) {
            if (code != IBinder.INTERFACE_TRANSACTION) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("com.ss.android.socialbase.downloader.db.ISqlCacheLoadCompleteCallbackAidl");
               return true;
            }
         } else {
            // Checks the token the proxy writes first; the two maps must then be read in the same
            // order the proxy wrote them, first then second.
            data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlCacheLoadCompleteCallbackAidl");
            ClassLoader classLoader = this.getClass().getClassLoader();
            this.callback(data.readHashMap(classLoader), data.readHashMap(classLoader));
            reply.writeNoException();
            return true;
         }
      }

      public static class SqlCacheLoadCompleteCallbackProxy implements ISqlCacheLoadCompleteCallbackAidl {
         /**
          * Static and shared by every proxy; it is read only when transact returns false.
          */
         public static ISqlCacheLoadCompleteCallbackAidl defaultImpl;
         public IBinder remote;

         public SqlCacheLoadCompleteCallbackProxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void callback(Map first, Map second) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlCacheLoadCompleteCallbackAidl");
               data.writeMap(first);
               data.writeMap(second);
               // When transact returns false and no default is set, control falls through to
               // readException.
               if (!this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0) && SqlCacheLoadCompleteCallbackStub.getDefaultImpl() != null) {
                  SqlCacheLoadCompleteCallbackStub.getDefaultImpl().callback(first, second);
                  return;
               }

               reply.readException();
            } finally {
               // Recycling in finally returns both parcels even if transact or readException
               // throws.
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
}
