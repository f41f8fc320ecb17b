// Stand-in for the effect manager SDK's NewDownloadEffectListTask (effects are a host, not
// rebuilt): the download of an effect list, with the lifecycle listener told its start and end; it
// keeps what it was made with, and no task runner takes it here.
package com.ss.android.ugc.effectmanager.effect.task.task.newtask;

import android.os.Handler;

import com.ss.android.ugc.effectmanager.effect.model.DownloadEffectExtra;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

import unnamed.HostInfoProvider;

public class NewDownloadEffectListTask {
    public final HostInfoProvider effectContext;
    public final List<? extends Effect> effects;
    public final String requestId;
    public final Handler handler;
    public final DownloadEffectExtra extra;
    public final DownloadLifeCycleListener lifeCycleListener;

    public NewDownloadEffectListTask(HostInfoProvider effectContext, List<? extends Effect> effects, String requestId,
            Handler handler, DownloadEffectExtra extra, DownloadLifeCycleListener lifeCycleListener) {
        this.effectContext = effectContext;
        this.effects = effects;
        this.requestId = requestId;
        this.handler = handler;
        this.extra = extra;
        this.lifeCycleListener = lifeCycleListener;
    }

    public interface DownloadLifeCycleListener {
        void onStart();

        void onFinally();
    }
}
