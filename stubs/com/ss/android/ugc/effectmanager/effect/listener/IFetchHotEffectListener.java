// Stand-in for the effect platform SDK's IFetchHotEffectListener (effects are a host, not rebuilt): the
// listener of a hot-effects request; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchHotEffectListener {
}
