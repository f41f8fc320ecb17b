/*
 * Tells whether the calling thread owns the main Looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ThreadUtils {
    public ThreadUtils(Context context) {
    }

    public static boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }
}
