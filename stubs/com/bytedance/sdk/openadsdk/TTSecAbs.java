// Stands in for the ad SDK's TTSecAbs: the security SDK that a host may hand the ad SDK (no host here
// hands one, so SdkStore gives none).
package com.bytedance.sdk.openadsdk;

public interface TTSecAbs {
    void NM_setParams(String params);

    String NM_pullSg();

    void NM_reportNow(String ts);

    String NM_pullVer(String md5);
}
