/*
 * A FrameLayout that lets an outside observer see each touch event it handles without changing how
 * events are dispatched. Both the intercept hook and the touch hook forward the event to the
 * optional interceptor, then return whatever FrameLayout decides, so the observer can neither
 * consume nor steal events.
 */
package com.bytedance.android.livesdk.utils.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwitchModeFrameLayout extends FrameLayout {

    public interface TouchEventIntercepter {
        void onInterceptTouchEvent(MotionEvent ev);

        void onTouchEvent(MotionEvent ev);
    }

    /**
     * A do-nothing observer for callers that need a non-null interceptor.
     */
    public static class EmptyTouchEventIntercepter implements TouchEventIntercepter {
        @Override
        public void onInterceptTouchEvent(MotionEvent ev) {

        }

        @Override
        public void onTouchEvent(MotionEvent ev) {

        }
    }

    /**
     * While null, events are not forwarded anywhere.
     */
    public TouchEventIntercepter interceptor = null;

    public SwitchModeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptor != null) {
            interceptor.onInterceptTouchEvent(ev);
        }
        // The observer returns nothing, so interception stays the superclass's choice.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptor != null) {
            interceptor.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setIntercepter(TouchEventIntercepter intercepter) {
        this.interceptor = intercepter;
    }
}
