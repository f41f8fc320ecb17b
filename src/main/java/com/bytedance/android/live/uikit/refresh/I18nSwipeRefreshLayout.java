package com.bytedance.android.live.uikit.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The live UI kit's pull-to-refresh layout: AndroidX's SwipeRefreshLayout, which its subclasses
 * extend with their own touch handling.
 */
public class I18nSwipeRefreshLayout extends SwipeRefreshLayout {
    public I18nSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
