package com.bytedance.android.live.core.utils;

import android.app.Activity;

/**
 * Readies a live page's activity for slide-to-finish. No activity of the app slides to finish
 * (none is translucent or takes the swipe), so there is nothing to set up.
 */
public final class SlideFinishUtil {
    private SlideFinishUtil() {
    }

    public static void setup(Activity activity) {
    }
}
