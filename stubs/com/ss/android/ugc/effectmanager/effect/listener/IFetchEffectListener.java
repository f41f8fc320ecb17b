// Stand-in for the effect manager SDK's IFetchEffectListener: follows the download of one effect.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import unnamed.EffectException;

public interface IFetchEffectListener {
    void onStart(Effect effect);
    void onSuccess(Effect effect);
    void onFail(Effect effect, EffectException e);
}
