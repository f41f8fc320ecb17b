// Stand-in for the effect manager SDK's IFetchEffectListListener: the listener of an effect list download.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchEffectListListener {
}
