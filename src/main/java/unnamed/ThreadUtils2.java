/*
 * Tells whether the calling thread is the main looper's thread.
 */
package unnamed;

import android.os.Looper;

public class ThreadUtils2 {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
