// Stand-in for the effect platform SDK's IFetchResourceListener (effects are a host, not rebuilt): the
// listener of a resource list request; no member of it is called here.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface IFetchResourceListener {
}
