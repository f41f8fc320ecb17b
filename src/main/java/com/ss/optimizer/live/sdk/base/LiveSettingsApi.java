/*
 * Fetches live-streaming settings over HTTP and hands each successful result to registered
 * listeners. fetchSettings runs the request on the injected executor, then posts the outcome to a
 * main-looper handler, which updates the request flag, retry counter and stored settings. A
 * failure schedules another fetch through scheduleFetchAfter, while a success resets the counter
 * before notifying each listener.
 */
package com.ss.optimizer.live.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

import unnamed.HttpClient;
import unnamed.LiveSettings;
import unnamed.TaskExecutor;

public class LiveSettingsApi {

    public interface Listener {
        void onSettingsUpdated(LiveSettings settings);
    }

    public final TaskExecutor executor;
    public final HttpClient httpClient;
    public final Set<Listener> listeners = new HashSet<Listener>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tags every delayed fetch posted by scheduleFetchAfter, so that a new schedule can cancel the
     * pending one.
     */
    private final Object fetchToken = new Object();

    public LiveSettings settings  = null;

    public boolean requesting = false;
    public int retryCount = 0;

    public LiveSettingsApi(TaskExecutor executor, HttpClient httpClient) {
        this.executor = executor;
        this.httpClient = httpClient;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final void scheduleFetchAfter(long delay) {
        // Because earlier posts are dropped, at most one delayed fetch is pending; calling with
        // 1000 and then 5000 leaves only the 5000 ms fetch.
        handler.removeCallbacksAndMessages(fetchToken);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                fetchSettings();
            }
        }, fetchToken, SystemClock.uptimeMillis() + delay);
    }

    public void fetchSettings() {
        // The flag is cleared only in the handler callback, so calls made while a request is in
        // flight are ignored rather than queued.
        if (requesting) {
            return;
        }

        requesting = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                LiveSettings result;
                try {
                    result = new LiveSettings(httpClient.get("/video/live/qos/v2/ipSettings"));
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }

                final LiveSettings result_ = result;

                // settings update flow
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        requesting = false;

                        if (result_ == null) {
                            retryCount++;
                            // Failures 1 to 5 each schedule a retry 10 seconds later; the sixth
                            // consecutive failure stops retrying until a success resets the count.
                            if (retryCount > 5) {
                                // failed after retry too many times
                                return;
                            }

                            // failed, schedule for next retry
                            scheduleFetchAfter(10000);
                            return;
                        }

                        retryCount = 0;
                        settings = result_;

                        for (Listener listener : listeners) {
                            listener.onSettingsUpdated(settings);
                        }
                    }
                });
            }
        });
    }
}
