// Stand-in for the effect platform SDK's DownloadEffectExtra (effects are a host, not rebuilt): the extras of an effect list download; no
// member of it is read here.
package com.ss.android.ugc.effectmanager.effect.model;

public class DownloadEffectExtra {
}
