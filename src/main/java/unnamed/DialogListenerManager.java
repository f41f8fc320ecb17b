package unnamed;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.ICommonDialogListener;

import java.util.HashMap;

public class DialogListenerManager extends DialogListenerStub {
    /**
     * One RemoteCallbackList per key. Registering under an existing key replaces the earlier list,
     * so only the latest listener for that key is notified.
     */
    public static HashMap<String, RemoteCallbackList<ICommonDialogListener>> sDialogListeners = new HashMap<>();
    public static volatile DialogListenerManager sInstance;

    public static DialogListenerManager getInstance() {
        // Double-checked creation. sInstance is volatile so other threads see a fully built
        // instance.
        if (sInstance == null) {
            synchronized (DialogListenerManager.class) {
                if (sInstance == null) {
                    sInstance = new DialogListenerManager();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void registerDialogListener(String str, ICommonDialogListener iCommonDialogListener) throws RemoteException {
        // Null listeners are ignored.
        if (iCommonDialogListener != null) {
            RemoteCallbackList remoteCallbackList = new RemoteCallbackList();
            remoteCallbackList.register(iCommonDialogListener);
            synchronized (sDialogListeners) {
                sDialogListeners.put(str, remoteCallbackList);
            }
        }
    }

    @Override
    public void broadcastDialogListener(String str, int i) throws RemoteException {
        // The entry is removed before notifying, so each registration fires at most once and a
        // repeat broadcast for the key does nothing.
        RemoteCallbackList remove;
        synchronized (sDialogListeners) {
            remove = sDialogListeners.remove(str);
        }
        if (remove != null) {
            // getBroadcastItem is valid only between beginBroadcast and finishBroadcast, which
            // must be paired.
            int beginBroadcast = remove.beginBroadcast();
            try {
                for (int i2 = 0; i2 < beginBroadcast; i2++) {
                    ICommonDialogListener iCommonDialogListener = (ICommonDialogListener) remove.getBroadcastItem(i2);
                    if (iCommonDialogListener != null) {
                        // 1 means yes, 2 means no, and any other value means cancel.
                        if (i == 1) {
                            iCommonDialogListener.onDialogBtnYes();
                        } else if (i != 2) {
                            iCommonDialogListener.onDialogCancel();
                        } else {
                            iCommonDialogListener.onDialogBtnNo();
                        }
                    }
                }
            } finally {
                remove.finishBroadcast();
                // kill unregisters the callbacks in this one-shot list once it is done.
                remove.kill();
            }
        }
    }
}
