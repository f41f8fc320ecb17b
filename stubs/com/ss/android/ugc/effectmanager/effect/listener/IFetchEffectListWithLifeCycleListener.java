// Stand-in for the effect manager SDK's IFetchEffectListWithLifeCycleListener: an effect list
// listener that is also told when the download starts and ends.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchEffectListWithLifeCycleListener extends IFetchEffectListListener {
    void onStart();

    void onFinally();
}
