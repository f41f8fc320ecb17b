// Stand-in for the ad SDK's IFullScreenVideoAdInteractionListener: the binder interface that carries a full-screen video ad's
// events across processes; Stub is the receiving side.
package com.bytedance.sdk.openadsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFullScreenVideoAdInteractionListener extends IInterface {
    void onAdShow() throws RemoteException;

    void onAdVideoBarClick() throws RemoteException;

    void onAdClose() throws RemoteException;

    void onVideoComplete() throws RemoteException;

    void onSkippedVideo() throws RemoteException;

    void onDestroy() throws RemoteException;

    abstract class Stub extends Binder implements IFullScreenVideoAdInteractionListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
