// Stand-in for the effect platform SDK's IFetchEffectListByIdsListener (effects are a host, not rebuilt): the
// listener of an effect list asked by ids; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchEffectListByIdsListener {
}
