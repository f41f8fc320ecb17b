// Stands in for the overseas ad SDK's ad callback type (the ad network is a host not rebuilt); its
// callers only keep and hand it on, so it names no member.
package com.com.bytedance.overseas.sdk.a;

public interface c {
}
