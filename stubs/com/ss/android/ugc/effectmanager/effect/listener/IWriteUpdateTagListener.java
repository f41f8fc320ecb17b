// Stand-in for the effect manager SDK's IWriteUpdateTagListener: told when a tag write is done.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IWriteUpdateTagListener {
    void onFinally();
}
