// Stand-in for the effect platform SDK's IEffectPlatformBaseListener (effects are a host, not
// rebuilt): the listener of a platform request, told its result.
package com.ss.android.ugc.effectmanager.common.task;

public interface IEffectPlatformBaseListener<T> {
    void onSuccess(T result);
}
