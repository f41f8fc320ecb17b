package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.ICommonDialogListener;

/**
 * The receiving side of the dialog listener binder: keeps listeners by key and tells them which
 * button was tapped.
 */
public abstract class DialogListenerStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void registerDialogListener(String str, ICommonDialogListener iCommonDialogListener) throws RemoteException;

    public abstract void broadcastDialogListener(String str, int i) throws RemoteException;
}
