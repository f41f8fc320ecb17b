package com.bytedance.android.livesdk.gift.effect.listener;

import android.view.View;

/**
 * Told when a tray view's drawing has changed, so the holder of its drawing cache takes it again.
 */
public interface DrawingCacheListener {
    void updateDrawingCache(View view);
}
