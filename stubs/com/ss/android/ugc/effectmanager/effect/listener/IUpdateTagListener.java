// Stand-in for the effect manager SDK's IUpdateTagListener: told when a tag update is done.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IUpdateTagListener {
    void onFinally();
}
