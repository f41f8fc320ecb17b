// Stand-in for the APM SDK's IActivityLifeObserver: what an observer of the app's activities is told.
package com.bytedance.services.apm.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface IActivityLifeObserver {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onFront(Activity activity);

    void onBackground(Activity activity);

    void onChange(Activity activity, Fragment fragment);
}
