// Stands in for the ad SDK's log event type (the ad network is a host not rebuilt; its obfuscated name
// is the one the code uses): c() tells whether the event is an ad event (sent on its own queue).
package com.bytedance.sdk.openadsdk.c;

public interface j {
    boolean c();
}
