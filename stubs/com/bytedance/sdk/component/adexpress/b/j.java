// Stands in for the ad SDK's express-ad click listener (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): told of a click on a view, its index and click info.
package com.bytedance.sdk.component.adexpress.b;

import android.view.View;

import unnamed.AnchorConfig;

public interface j {
    void a(View view, int index, AnchorConfig clickInfo);
}
