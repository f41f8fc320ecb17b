// Stand-in for the ad SDK's IRewardAdInteractionListener: the binder interface that carries a rewarded video ad's
// events across processes; Stub is the receiving side.
package com.bytedance.sdk.openadsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRewardAdInteractionListener extends IInterface {
    void onAdShow() throws RemoteException;

    void onAdVideoBarClick() throws RemoteException;

    void onAdClose() throws RemoteException;

    void onVideoComplete() throws RemoteException;

    void onSkippedVideo() throws RemoteException;

    void onVideoError() throws RemoteException;

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg) throws RemoteException;

    void onDestroy() throws RemoteException;

    abstract class Stub extends Binder implements IRewardAdInteractionListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
