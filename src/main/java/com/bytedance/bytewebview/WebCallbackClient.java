package com.bytedance.bytewebview;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The outer container's hooks into its InnerWebView's drawing, touch and scroll. A hook that
 * returns true consumes the event, and the inner view's own handling is skipped.
 */
public interface WebCallbackClient {
    void webDraw(Canvas canvas);

    boolean onWebInterceptTouchEvent(MotionEvent event);

    boolean webDispatchTouchEvent(MotionEvent event);

    void onWebOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);

    void onWebScrollChanged(int l, int t, int oldl, int oldt);

    boolean onWebTouchEvent(MotionEvent event);

    boolean webOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
