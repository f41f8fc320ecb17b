/*
 * A sliding pane layout whose swipe gesture can be switched off through swipeEnabled. Interception
 * records the down x position. On each move it either refuses to intercept when swiping is off,
 * or, when the pane is not slideable but a child can scroll by the drag distance, gives the
 * superclass a cancel copy so the pane drops the gesture.
 */
package com.bytedance.ies.dmt.ui.sliding;

import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

public class AmeSlidingPaneLayout extends DmtSlidingPaneLayout {

    public float downX;
    public boolean swipeEnabled;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!this.swipeEnabled) {
                    return false;
                }
                float x = ev.getX();
                float y = ev.getY();
                // Reads as: not slideable and canScroll is true. For example, down at x=100 and
                // move to x=130 passes dx=30.
                if (!(isSlideable() || !canScroll(this, false, Math.round(x - this.downX), Math.round(x), Math.round(y)))) {
                    // A copy is cancelled so the caller's event stays intact; it is recycled once
                    // the superclass returns.
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    boolean intercepted = super.onInterceptTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return intercepted;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When swiping is off, only move events are refused.
        if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE || this.swipeEnabled) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return true;
            }
        } else {
            return false;
        }
    }
}
