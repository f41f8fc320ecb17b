/*
 * Finds the platform's current ActivityThread object through reflection and caches it, with its
 * Class, in static fields shared by every caller. getActivityThread checks the cache, then repeats
 * the check under a lock on the helper class so only one thread does the lookup. If the lookup
 * returns null on a background thread, it posts the same call to the main looper and waits up to
 * five seconds for that task to store the result and notify. Exceptions are printed and swallowed,
 * so callers get null when nothing was found.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ActivityThreadHelper {
    /**
     * Filled by the first getActivityThread call; the posted main-thread task reads it through
     * getActivityThreadClass.
     */
    public static Class activityThreadClass;
    public static Object activityThread;

    /**
     * Returns its argument so the posted task can store and pass on a reflective result in one
     * expression.
     */
    public static Object setActivityThread(Object value) {
        activityThread = value;
        return value;
    }

    public static Class getActivityThreadClass() {
        return activityThreadClass;
    }

    public static Object getActivityThread() {
        // Fast path that skips the lock once a value is cached.
        if (activityThread == null) {
            try {
                synchronized (ActivityThreadHelper.class) {
                    // Checked again under the lock so a thread that waited for the lock does not
                    // repeat a lookup another thread already finished.
                    if (activityThread == null) {
                        if (activityThreadClass == null) {
                            activityThreadClass = Class.forName("android.app.ActivityThread");
                        }

                        activityThread = MethodReflector.invokeStaticMethod(activityThreadClass, "currentActivityThread");
                    }

                    if (activityThread == null) {
                        // On the main thread there is no retry, and a null result is returned as
                        // is.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                        } else {
                            final Object InstanceToLockFor = ActivityThreadHelper.class;

                            // retry on the main thread and wait up to 5 seconds for the result
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        setActivityThread(MethodReflector.invokeStaticMethod(getActivityThreadClass(), "currentActivityThread"));
                                    } catch (Exception e) {
                                    } finally {
                                        // Notifies in finally, so the waiting thread wakes even
                                        // when the reflective call throws.
                                        synchronized (InstanceToLockFor) {
                                            InstanceToLockFor.notify();
                                        }
                                    }
                                }
                            });

                            // Skips the wait when the posted task has already stored a value.
                            if (activityThread == null) {
                                synchronized (InstanceToLockFor) {
                                    try {
                                        // wait releases the class lock held by the outer block,
                                        // which lets the main-thread task enter its own
                                        // synchronized block to notify.
                                        InstanceToLockFor.wait(5000L);
                                    } catch (InterruptedException e2) {
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return activityThread;
    }
}
