/*
 * Keeps one dialog listener per string key and delivers a single button result to it through the
 * binder callback list. Registering wraps the listener in a new RemoteCallbackList and puts it in
 * the static map, replacing any list already under that key. Broadcasting removes the list, calls
 * one of three callbacks on each listener, then kills the list, so a registration is notified at
 * most once. The map is guarded by synchronizing on itself, and the singleton is created lazily
 * with double-checked locking.
 */
package unnamed;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.ICommonDialogListener;

import java.util.HashMap;

public class DialogListenerManager extends DialogListenerStub {
    public static HashMap<String, RemoteCallbackList<ICommonDialogListener>> sDialogListeners = new HashMap<>();
    /**
     * Volatile is required for the double-checked locking in getInstance, so that other threads
     * never see a partly constructed instance.
     */
    public static volatile DialogListenerManager sInstance;

    public static DialogListenerManager getInstance() {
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
    public void registerDialogListener(String key, ICommonDialogListener iCommonDialogListener) throws RemoteException {
        // A null listener is ignored, and any list already stored under the key stays in place.
        if (iCommonDialogListener != null) {
            RemoteCallbackList remoteCallbackList = new RemoteCallbackList();
            remoteCallbackList.register(iCommonDialogListener);
            synchronized (sDialogListeners) {
                sDialogListeners.put(key, remoteCallbackList);
            }
        }
    }

    @Override
    public void broadcastDialogListener(String key, int button) throws RemoteException {
        RemoteCallbackList callbacks;
        synchronized (sDialogListeners) {
            // Removing before broadcasting means a second broadcast for the same key finds
            // nothing; the callbacks then run outside the lock.
            callbacks = sDialogListeners.remove(key);
        }
        if (callbacks != null) {
            int count = callbacks.beginBroadcast();
            try {
                for (int index = 0; index < count; index++) {
                    ICommonDialogListener iCommonDialogListener = (ICommonDialogListener) callbacks.getBroadcastItem(index);
                    if (iCommonDialogListener != null) {
                        // Button 1 maps to yes and 2 to no; any other value, for example 0 or 3,
                        // maps to cancel.
                        if (button == 1) {
                            iCommonDialogListener.onDialogBtnYes();
                        } else if (button != 2) {
                            iCommonDialogListener.onDialogCancel();
                        } else {
                            iCommonDialogListener.onDialogBtnNo();
                        }
                    }
                }
            } finally {
                // finishBroadcast must pair with beginBroadcast even when a callback throws; kill
                // then unregisters the listener from the discarded list.
                callbacks.finishBroadcast();
                callbacks.kill();
            }
        }
    }
}
