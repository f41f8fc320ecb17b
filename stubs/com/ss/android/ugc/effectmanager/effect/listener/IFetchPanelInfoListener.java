// Stand-in for the effect platform SDK's IFetchPanelInfoListener (effects are a host, not rebuilt): the
// listener of a panel's info; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchPanelInfoListener {
}
