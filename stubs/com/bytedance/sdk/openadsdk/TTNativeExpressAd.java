// Stands in for the ad SDK's TTNativeExpressAd: an express (SDK-rendered) ad, with its video
// listener type; its callers only hand the listener on, so it names no member.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    interface ExpressVideoAdListener {
    }
}
