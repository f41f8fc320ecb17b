/*
 * Tracks whether the app moves between foreground and background and tells registered listeners on
 * each change. A single shared instance holds a background flag and a listener list.
 * registerActivityLifecycleCallback must first succeed with a context that resolves to an
 * Application; after that, Activity callbacks drive the flag. A stop that leaves the process
 * without foreground importance sets the flag and dispatches true, and the next resume clears it
 * and dispatches false.
 */
package com.bytedance.flutter.vessel.route;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用生命周期监测类
 */
public class ActivityStack {
    public static final String TAG = "ActivityStack";

    /**
     * Starts false, so the first resume after launch dispatches nothing; it is read and written
     * only inside blocks synchronized on the class.
     */
    private boolean mBackground = false;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile ActivityStack mInstance = null;

    private boolean mInit = false;

    /**
     * Changed without locking; add does not check for an existing entry, so a listener added twice
     * is notified twice, and remove drops one occurrence.
     */
    private List<AppLifecycleListener> mListenerList = new ArrayList<>();

    /**
     * 触发后台回调
     */
    private void dispatchLifecycleChangedEvent(boolean isBackground) {
        // Iterates over a copy, so a listener can add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (AppLifecycleListener listener : new ArrayList<>(mListenerList)) {
            if (listener != null) {
                listener.onLifecycleChanged(isBackground);
            }
        }
    }

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (mInstance == null) {
            synchronized (ActivityStack.class) {
                if (mInstance == null) {
                    mInstance = new ActivityStack();
                }
            }
        }
        return mInstance;
    }

    public void addListener(AppLifecycleListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeListener(AppLifecycleListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    /**
     * Looks for a running process with foreground importance whose name matches this app's process
     * name; a null process list counts as not foreground.
     */
    public boolean isRunningForeground(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses
                = am.getRunningAppProcesses();

        if (appProcesses == null) {
            Log.w(TAG, "getRunningAppProcesses return null!");
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(activity.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public void registerActivityLifecycleCallback(Context context) {
        if (context == null) {
            return;
        }

        // Registers callbacks at most once per instance; every call after a successful registration returns here.
        if (mInit) {
            return;
        }

        Application application = this.getApplication(context);
        if (application == null) {
            return;
        }

        // Set only after an Application is found, so a call whose context resolves to none leaves
        // registration open for a later call.
        mInit = true;

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                synchronized (ActivityStack.class) {
                    if (mBackground) {
                        mBackground = false;
                        dispatchLifecycleChangedEvent(false);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                synchronized (ActivityStack.class) {
                    // If another activity of this app is still shown, the process stays foreground
                    // and nothing fires; the flag stops a second true event before a resume.
                    if (!mBackground && !isRunningForeground(activity)) {
                        mBackground = true;
                        dispatchLifecycleChangedEvent(true);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Activities return their Application, and an Application returns itself before the broader
     * ContextWrapper case is reached; other wrappers recurse on their application context, and any
     * other context yields null.
     */
    private Application getApplication(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).getApplication();
        } else if (context instanceof Application) {
            return (Application) context;
        } else if (context instanceof ContextWrapper) {
            return getApplication(context.getApplicationContext());
        } else {
            return null;
        }
    }

    /**
     * 应用生命周期回调
     */
    public interface AppLifecycleListener {

        /**
         * @param isBackground 是否切到后台
         */
        void onLifecycleChanged(boolean isBackground);
    }
}
