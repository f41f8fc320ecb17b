// Stands in for the ad SDK's log entry (the ad network is a host not rebuilt; its obfuscated name is
// the one the code uses): a() gives its JSON.
package com.bytedance.sdk.openadsdk.h.a;

import org.json.JSONObject;

public interface a {
    JSONObject a();
}
