// Stands in for the ad SDK's TTInteractionAd: a loaded interaction (pop-up) ad handed to the
// listener; its callers only hand it on, so it names no member.
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
}
