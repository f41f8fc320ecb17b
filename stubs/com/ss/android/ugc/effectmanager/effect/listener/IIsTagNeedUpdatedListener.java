// Stand-in for the effect manager SDK's IIsTagNeedUpdatedListener: answers whether an effect's tags changed since a given time.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IIsTagNeedUpdatedListener {
    void onTagNeedUpdate();
    void onTagNeedNotUpdate();
}
