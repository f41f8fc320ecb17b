// Stand-in for the effect platform SDK's IReadUpdateTagListener (effects are a host, not rebuilt):
// told the stored tags' update times (tag id to time), or the failure to read them.
package com.ss.android.ugc.effectmanager.effect.listener;

import java.util.HashMap;

import unnamed.EffectException;

public interface IReadUpdateTagListener {
    void onSuccess(HashMap<String, String> response);

    void onFailed(EffectException e);
}
