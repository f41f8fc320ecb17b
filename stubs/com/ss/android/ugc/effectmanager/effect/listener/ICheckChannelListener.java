// Stand-in for the effect manager SDK's ICheckChannelListener: answers whether a panel's cached effect list is out of date.
package com.ss.android.ugc.effectmanager.effect.listener;


import unnamed.EffectException;

public interface ICheckChannelListener {
    void checkChannelSuccess(boolean isOutOfDate);
    void checkChannelFailed(EffectException e);
}
