// Stand-in for the effect platform SDK's IDownloadProviderEffectListener (effects are a host, not rebuilt): the
// listener of a provider effect's download; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IDownloadProviderEffectListener {
}
