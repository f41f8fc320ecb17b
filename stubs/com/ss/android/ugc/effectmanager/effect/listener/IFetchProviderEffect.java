// Stand-in for the effect platform SDK's IFetchProviderEffect (effects are a host, not rebuilt): the
// listener of a provider's effect list; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchProviderEffect {
}
