package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the drawee holder that FrescoLoader built for a view, so a later load into the same view
 * reuses it. Views are held weakly.
 */
public class DraweeViewUtils {
    private static final Map<View, Object> HOLDERS = new WeakHashMap<>();

    public static Object getHolder(View view) {
        synchronized (HOLDERS) {
            return HOLDERS.get(view);
        }
    }

    public static void setHolder(View view, Object holder) {
        synchronized (HOLDERS) {
            HOLDERS.put(view, holder);
        }
    }
}
