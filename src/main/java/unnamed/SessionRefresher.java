/*
 * Re-verifies every stored session at most once per six hours, or on the first check in a new UTC
 * day, with activity events as the trigger. Each event checks that an active session exists and
 * asks DailyRefreshGate whether a refresh is due. If so, verifyAllSessions runs on the executor,
 * calls the verifier for every session in the manager's map, and then tells the gate the refresh
 * has finished. The gate's refreshed flag stays set from the moment a refresh is granted until
 * markRefreshed, so events arriving meanwhile do not submit duplicate work.
 */
package unnamed;

import android.app.Activity;

import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.internal.SessionVerifier;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SessionRefresher<T extends  SessionUser> {

    // Refreshes run at most once per this many hours, unless the UTC day has changed.
    private static final long MIN_REFRESH_INTERVAL_HOURS = 6;
    /**
     * Six hours is 21,600,000 ms.
     */
    private static final long MIN_REFRESH_INTERVAL_MILLIS =
            TimeUnit.HOURS.toMillis(MIN_REFRESH_INTERVAL_HOURS);

    public final Clock2 clock;
    public final SessionManager<T> sessionManager;
    public final ExecutorService executor;
    public final DailyRefreshGate gate;

    public final SessionVerifier sessionVerifier;

    public SessionRefresher(SessionManager<T> sessionManager,
            ExecutorService executor, SessionVerifier<T> sessionVerifier) {
        // Uses a new Clock2 and DailyRefreshGate; the other constructor lets a caller supply both.
        this(sessionManager, new Clock2(), executor, new DailyRefreshGate(), sessionVerifier);
    }

    public SessionRefresher(SessionManager<T> sessionManager, Clock2 clock,
            ExecutorService executor, DailyRefreshGate gate,
            SessionVerifier sessionVerifier) {
        this.clock = clock;
        this.sessionManager = sessionManager;
        this.executor = executor;
        this.gate = gate;
        this.sessionVerifier = sessionVerifier;
    }

    public void registerLifecycleCallbacks(ActivityLifecycleRegistry activityLifecycle) {
        activityLifecycle.registerListener(
                new ActivityLifecycleRegistry.ActivityLifecycleListener() {
                    @Override
                    public void onActivityEvent(Activity activity) {
                        refreshIfDueNow();
                    }
                });
    }

    private void refreshIfDue() {
        verifyAllSessions();
    }

    public void refreshIfDueNow() {
        final SessionUser activeSession = sessionManager.getActiveSession();
        final long now = clock.getCurrentTimeMillis();

        // Because of short-circuit evaluation, with no active session the gate is never consulted,
        // so its refreshed flag stays clear and nothing is submitted.
        final boolean canRefresh = (activeSession != null && gate.shouldRefresh(now));

        if (canRefresh) {
            // Verification runs off the calling thread, and refreshIfDueNow returns as soon as the
            // task is submitted.
            executor.submit(
                    new Runnable() {
                        @Override
                        public void run() {
                            refreshIfDue();
                        }
                    });
        }
    }

    public void verifyAllSessions() {
        final Map<Long, T> sessionMap = sessionManager.getSessionMap();
        for (T session : sessionMap.values()) {
            sessionVerifier.verifySession(session);
        }
        // The finish time, not the start time, becomes the base for the next six-hour interval,
        // and the gate is released.
        gate.markRefreshed(clock.getCurrentTimeMillis());
    }

    public static class DailyRefreshGate {

        /**
         * isSameDay changes this shared Calendar, and its calls from shouldRefresh are serialized
         * by that method's lock.
         */
        public final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        public boolean refreshed;
        /**
         * This starts at 0, so the first check on any present-day clock is due, since now minus 0
         * far exceeds six hours.
         */
        public long lastRefreshMillis;

        public synchronized boolean shouldRefresh(long now) {
            final boolean moreThanMinRefreshIntervalElapsed =
                    now - lastRefreshMillis > MIN_REFRESH_INTERVAL_MILLIS;
            final boolean newDay = !isSameDay(now, lastRefreshMillis);
            // Example: a refresh at 23:00 UTC followed by a check at 01:00 UTC the next day gives
            // only 2 hours elapsed but a new day, so it is due. A refresh at 00:30 followed by a
            // check at 07:00 the same day gives 6.5 hours, so it is due as well.
            final boolean result = !refreshed && (moreThanMinRefreshIntervalElapsed || newDay);
            if (result) {
                refreshed = true;
            }
            return result;
        }

        public synchronized void markRefreshed(long millis) {
            refreshed = false;
            lastRefreshMillis = millis;
        }

        public final boolean isSameDay(long left, long right) {
            calendar.setTimeInMillis(left);
            final int leftDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            final int leftYear = calendar.get(Calendar.YEAR);
            calendar.setTimeInMillis(right);
            final int rightDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            final int rightYear = calendar.get(Calendar.YEAR);
            // Days are compared by UTC day of year plus year, so 31 December and the following 1
            // January count as different days.
            return leftDayOfYear == rightDayOfYear && leftYear == rightYear;
        }
    }
}
