// Stands in for the overseas ad SDK's adapter type (the ad network is a host not rebuilt): what
// OverseasSdkFactory makes for an ad; its callers only hold it, so it names no member.
package com.com.bytedance.overseas.sdk.adapter;

public interface SdkAdapter {
}
