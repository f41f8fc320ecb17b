// Stand-in for the effect platform SDK's IAllowListRule (effects are a host, not rebuilt): the rule
// of which cache entries a disk cache keeps when it trims; no member of it is called here.
package com.ss.android.ugc.effectmanager.common.cachemanager.common;

public interface IAllowListRule {
}
