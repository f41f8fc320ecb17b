// Stands in for the data binding adapters' ListenerUtil (androidx.databinding.adapters), which no
// registry here serves. The library keeps the listeners in view tags; here a weak map per view.
package androidx.databinding.adapters;

import android.util.SparseArray;
import android.view.View;

import java.util.WeakHashMap;

public class ListenerUtil {
    private static final WeakHashMap<View, SparseArray<Object>> sListeners = new WeakHashMap<>();

    /** Stores listener under key for view and returns the one it replaces. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        synchronized (sListeners) {
            SparseArray<Object> listeners = sListeners.get(view);
            if (listeners == null) {
                if (listener == null) {
                    return null;
                }
                listeners = new SparseArray<>();
                sListeners.put(view, listeners);
            }
            T oldValue = (T) listeners.get(listenerResourceId);
            if (listener == null) {
                listeners.remove(listenerResourceId);
            } else {
                listeners.put(listenerResourceId, listener);
            }
            return oldValue;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, int listenerResourceId) {
        synchronized (sListeners) {
            SparseArray<Object> listeners = sListeners.get(view);
            return listeners == null ? null : (T) listeners.get(listenerResourceId);
        }
    }
}
