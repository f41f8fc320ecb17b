// Stand-in for the effect manager SDK's IFetchEffectChannelListener: receives a panel's effect list.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import unnamed.EffectException;

public interface IFetchEffectChannelListener {
    void onSuccess(EffectChannelResponse response);
    void onFail(EffectException e);
}
