// Stands in for the ad SDK's network API (the ad network is a host not rebuilt; its obfuscated name
// is the one the code uses): it sends a user's dislike of an ad with the filter words picked, and its
// load callback a gets an error or the ad response.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

import unnamed.AdMaterial;
import unnamed.AdResponse;

public interface p<T> {
    void a(AdMaterial material, List<FilterWord> filterWords);

    interface a {
        void a(int code, String message);

        void a(AdResponse response);
    }
}
