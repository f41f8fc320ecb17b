// Stands in for the ad SDK's dynamic-render click handler type (the ad network is a host not rebuilt;
// its obfuscated name is the one the code uses): it takes the click listener (a), the view whose
// place and size a click reports (b), and a clicked view (a).
package com.bytedance.sdk.component.adexpress.dynamic.d;

import android.view.View;

public interface a {
    void a(com.bytedance.sdk.component.adexpress.b.j listener);

    void b(View view);

    void a(View view);
}
