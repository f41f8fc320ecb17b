/*
 * Wraps one nested interface through which a component hands out its bottom focusable view.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.view.View;

public class ScreenUtils {
public interface BottomViewHandler {
    View getBottomFocusableView();
}
}
