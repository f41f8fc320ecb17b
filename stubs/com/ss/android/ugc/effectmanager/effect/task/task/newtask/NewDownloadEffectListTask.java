// Stand-in for the effect manager SDK's NewDownloadEffectListTask: only its lifecycle listener type
// is used here.
package com.ss.android.ugc.effectmanager.effect.task.task.newtask;

public class NewDownloadEffectListTask {
    public interface DownloadLifeCycleListener {
        void onStart();

        void onFinally();
    }
}
