package com.ss.android.ugc.aweme.base.utils;

import android.view.View;

/**
 * Returns the bottom view that should receive focus.
 */
public interface ScreenUtils$BottomViewHandler {
    View getBottomFocusableView();
}
