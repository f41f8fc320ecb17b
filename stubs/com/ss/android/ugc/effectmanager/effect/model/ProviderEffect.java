// Stand-in for the effect platform SDK's ProviderEffect (effects are a host, not rebuilt): an effect from a third-party provider; no
// member of it is read here.
package com.ss.android.ugc.effectmanager.effect.model;

public class ProviderEffect {
}
