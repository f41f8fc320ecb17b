/*
 * Gives one process-wide handler whose looper runs on a background thread of its own. The thread
 * and handler are made lazily, on the first getInstance call, by double-checked locking.
 */
package unnamed;

import android.os.HandlerThread;

import com.ss.android.ad.splash.utils.WeakHandler;

/**
 * The push part's shared handler, on a background thread of its own.
 */
public class HandlerProvider {
    /**
     * The field is volatile so that the unlocked null check in getInstance sees a fully built
     * instance.
     */
    public static volatile HandlerProvider instance;

    public final WeakHandler handler;

    public HandlerProvider() {
        HandlerThread thread = new HandlerThread("push_handler");
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        thread.start();
        handler = new WeakHandler(thread.getLooper(), null);
    }

    public static HandlerProvider getInstance() {
        if (instance == null) {
            synchronized (HandlerProvider.class) {
                if (instance == null) {
                    instance = new HandlerProvider();
                }
            }
        }
        return instance;
    }

    public WeakHandler getHandler() {
        return handler;
    }
}
