// Stand-in for the APM SDK's ActivityLifeObserver: follows the activities of the application that
// APM was started with and tells its observers, onFront when the first activity starts and
// onBackground when the last one stops.
package com.bytedance.apm.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.services.apm.api.IActivityLifeObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifeObserver implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifeObserver INSTANCE = new ActivityLifeObserver();

    private final List<IActivityLifeObserver> observers = new CopyOnWriteArrayList<>();
    private boolean installed;
    private int startedCount;

    public static ActivityLifeObserver getInstance() {
        return INSTANCE;
    }

    public synchronized void register(IActivityLifeObserver observer) {
        observers.add(observer);
        Context context = ApmDelegate.j().getContext();
        if (!installed && context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
            installed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (IActivityLifeObserver observer : observers) {
            observer.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        for (IActivityLifeObserver observer : observers) {
            observer.onActivityStarted(activity);
            if (startedCount == 1) {
                observer.onFront(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (IActivityLifeObserver observer : observers) {
            observer.onActivityResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (IActivityLifeObserver observer : observers) {
            observer.onActivityPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            for (IActivityLifeObserver observer : observers) {
                observer.onBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
