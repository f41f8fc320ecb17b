/*
 * Callback receiving a Liver.Event together with an untyped payload object.
 */
package com.bytedance.android.livesdk.live;

import unnamed.Liver;

public interface LiveListener {
    void onLiveListener(Liver.Event event, Object obj);
}
