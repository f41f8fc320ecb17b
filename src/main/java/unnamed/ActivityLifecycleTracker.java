/*
 * Tracks whether the app has any started activity and measures foreground sessions from the first
 * resume until the app goes to the background. Start and stop callbacks move a shared counter;
 * reaching zero marks the app as backgrounded, and each stop queues a background task that closes
 * the session and reports its bounds in seconds. The session start and end are static, so every
 * instance shares them under the class lock. Resumes also send a timer broadcast at most once per
 * five minutes, and destroy callbacks are forwarded to registered listeners.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import unnamed.ActivityListener;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Count of activities started but not yet stopped; it reaches zero only when the last visible
     * one stops.
     */
    public AtomicInteger startedActivityCount = new AtomicInteger(0);//visiable now
    public AtomicBoolean isInBackground = new AtomicBoolean(false);
    public HashSet<Integer> activityHashes = new HashSet<>();
    public static String TIMER_ACTION = "pangle_event_timer_ten_min";
    public static long sessionStartTime;
    public static long sessionEndTime;
    public static boolean isSessionStarted;

    public boolean isInBackground() {
        return isInBackground.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any start brings the app to the foreground again, which cancels a pending report whose
        // task has not yet checked the flag.
        if (startedActivityCount.incrementAndGet() > 0)
            isInBackground.set(false);
    }

    public final void reportUseTime() {
        ThreadPoolManager.executeLog(new PriorityTask("reportSdkUseTime") {
            @Override
            public void run() {
                if (isInBackground()) {
                    long startTime;
                    long endTime;
                    synchronized (ActivityLifecycleTracker.class) {
                        // Re-checked under the lock because an activity may have started between
                        // the first check and taking the lock; the session is then left open.
                        if (!isInBackground()) return;
                        isSessionStarted = false;
                        sessionEndTime = System.currentTimeMillis();
                        startTime = sessionStartTime;
                        endTime = sessionEndTime;
                    }
                    // The flag is 1 when no pending report was marked elsewhere; it is cleared
                    // after reporting so it affects only this one report.
                    boolean directlyReported = !MainThreadPoster.pendingReport.get();
                    // Integer division turns milliseconds into whole seconds, for example 1500 ms
                    // becomes 1.
                    EventReporter2.getInstance().reportUseTime(startTime / 1000, endTime / 1000, directlyReported?1:0);
                    MainThreadPoster.pendingReport.set(false);
                }
            }
        });

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        activityHashes.add(activity.hashCode());
        // The first resume only sets the reference time; later resumes broadcast only once more
        // than 300000 ms have passed since it, and then reset it.
        if (lastResumeTime == 0) {
            lastResumeTime = SystemClock.elapsedRealtime();
        } else if ((SystemClock.elapsedRealtime() - lastResumeTime) > (5 * 60 * 1000)) {
            lastResumeTime = SystemClock.elapsedRealtime();
            activity.sendBroadcast(new Intent(TIMER_ACTION));
        }
        ActivityTracker2.onActivityResumed(activity);
        synchronized (ActivityLifecycleTracker.class) {
            // Only the first resume after a session ends sets the start time, so resumes within
            // one session keep the earliest start.
            if (!isSessionStarted) {
                sessionStartTime = System.currentTimeMillis();
                isSessionStarted = true;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivityCount.decrementAndGet() == 0) isInBackground.set(true);
        // Called on every stop; the task itself reports only if the app is still in the background
        // when it runs.
        reportUseTime();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public long lastResumeTime = 0;

    public volatile CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public boolean removeListener(ActivityListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            activityHashes.remove(activity.hashCode());
        }
        // The copy-on-write list lets listeners be added or removed during this loop without
        // breaking the iteration.
        if (listeners != null && listeners.size() > 0) {
            for (ActivityListener listener : listeners) {
                if (listener != null) {
                    listener.onActivityDestroyed(activity);
                }
            }
        }
    }
}
