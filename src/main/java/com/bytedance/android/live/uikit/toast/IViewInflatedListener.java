package com.bytedance.android.live.uikit.toast;

import android.view.View;

/**
 * Told the view a floating toast inflated, before it shows.
 */
public interface IViewInflatedListener {
    void onViewInflated(View view);
}
