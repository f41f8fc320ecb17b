/*
 * Wraps both ViewPager touch entry points with a scroll flag check and an IllegalArgumentException
 * catch, so a disabled or failing pager reports the event as unhandled instead of crashing.
 */
package com.bytedance.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that swallows IllegalArgumentException thrown during touch handling
 * and whose scrolling can be switched off.
 */
public class ViewPagerFixed extends ViewPager {

    /**
     * Defaults to enabled; setEnableScroll or direct writes change it, and it is read on every
     * touch event.
     */
    public boolean scrollEnabled = true;

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // Returning false leaves the gesture to child views instead of the pager.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            // After logging, the event is treated as not intercepted.
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // Returning false reports the event as not consumed by the pager.
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    public void setEnableScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
