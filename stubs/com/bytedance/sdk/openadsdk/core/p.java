// Stands in for the ad SDK's network API (the ad network is a host not rebuilt; its obfuscated name
// is the one the code uses): it loads the ads a slot asks for, handing its callback a an error or the
// ad response, sends a user's dislike of an ad with the filter words picked, and uploads log events
// (true once the log server took them).
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

import unnamed.AdMaterial;
import unnamed.AdResponse;

public interface p<T> {
    void a(AdSlot slot, Object request, int adType, a callback);

    void a(AdMaterial material, List<FilterWord> filterWords);

    boolean a(List<T> events);

    interface a {
        void a(int code, String message);

        void a(AdResponse response);
    }
}
