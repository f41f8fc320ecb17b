/*
 * Declares a context-based check for whether the screen is a dig-hole screen.
 */
package com.bytedance.android.live.core.utils.screen;

import android.content.Context;

public interface IDigHoleScreenChecker {
        boolean isDigHoleScreen(Context context);
}
