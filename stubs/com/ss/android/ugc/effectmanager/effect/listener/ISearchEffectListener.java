// Stand-in for the effect platform SDK's ISearchEffectListener (effects are a host, not rebuilt): the
// listener of an effect search; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface ISearchEffectListener {
}
