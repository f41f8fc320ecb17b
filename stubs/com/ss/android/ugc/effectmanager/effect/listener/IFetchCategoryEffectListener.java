// Stand-in for the effect platform SDK's IFetchCategoryEffectListener (effects are a host, not rebuilt): the
// listener of a panel category's effects; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchCategoryEffectListener {
}
