// Stands in for the ad SDK's stats log (the ad network is a host not rebuilt; its obfuscated name is
// the one the code uses): with no ad log server behind it, a load-time or load report goes nowhere.
package com.bytedance.sdk.openadsdk.c;

import android.content.Context;

import unnamed.AdMaterial;

public class e {
    public static void m(AdMaterial material, String tag, long durationMs) {
    }

    public static void b(Context context, AdMaterial material, String adType, long startTime) {
    }
}
