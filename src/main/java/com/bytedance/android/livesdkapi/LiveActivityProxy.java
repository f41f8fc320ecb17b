package com.bytedance.android.livesdkapi;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Runs a live page inside a host activity: it follows the activity's lifecycle and is handed the
 * activity's results.
 */
public class LiveActivityProxy implements LifecycleObserver {
    public final FragmentActivity activity;

    public LiveActivityProxy(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
