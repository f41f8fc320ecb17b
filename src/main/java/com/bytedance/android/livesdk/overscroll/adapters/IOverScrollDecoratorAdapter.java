package com.bytedance.android.livesdk.overscroll.adapters;

/**
 * Tells an over-scroll decor about the view it decorates.
 */
public interface IOverScrollDecoratorAdapter {
}
