// Stand-in for the effect platform SDK's IEffectListResponseListener (effects are a host, not rebuilt): the
// listener of an effect list answer; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IEffectListResponseListener {
}
