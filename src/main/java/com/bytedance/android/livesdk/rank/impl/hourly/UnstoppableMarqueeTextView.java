/*
 * Variant of the marquee text view that keeps scrolling on its own: it reselects itself on window
 * focus changes and restarts the marquee on every layout, with no start or stop switch.
 */
package com.bytedance.android.livesdk.rank.impl.hourly;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.bytedance.android.live.core.widget.LiveTextView;

public class UnstoppableMarqueeTextView extends LiveTextView {

    protected UnstoppableMarqueeTextView() {
        super(null);
    }

    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Any window focus change, gained or lost, restores the selected state the marquee needs.
        if (!this.isSelected()) {
            this.setSelected(true);
        }

    }

    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are not handled here and fall through to the parent view.
        return false;
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int realWidth = this.getRight() - this.getLeft() - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
        // Restarting after each layout lets the marquee measure the new width; skipped while the
        // text area has no width.
        if (realWidth > 0) {
            this.setSelected(false);
            this.setSelected(true);
        }

    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Deselecting on detach stops the marquee.
        this.setSelected(false);
    }
}
