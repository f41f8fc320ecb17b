// Stand-in for the ad SDK's ICommonDialogListener: the binder interface that carries a dialog's
// button taps (yes, no, cancel) across processes.
package com.bytedance.sdk.openadsdk;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICommonDialogListener extends IInterface {
    void onDialogBtnYes() throws RemoteException;

    void onDialogBtnNo() throws RemoteException;

    void onDialogCancel() throws RemoteException;
}
