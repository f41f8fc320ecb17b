/*
 * Text view for the hourly rank banner whose marquee its owner turns on and off with startMarquee
 * and stopMarquee, through the selected state a marquee TextView scrolls under, instead of
 * following focus.
 */
package com.bytedance.android.livesdk.rank.impl.hourly;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.android.live.core.widget.LiveTextView;

public class MarqueeTextView extends LiveTextView {
    /**
     * True while the marquee is off; onLayout only restarts a running marquee.
     */
    public boolean stopped = true;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * Left empty so window focus changes leave the selected state, and so the marquee, alone.
     */
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    public float getLeftFadingEdgeStrength() {
        return 0.0F;
    }

    public float getRightFadingEdgeStrength() {
        return 0.0F;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are not handled here and fall through to the parent view.
        return false;
    }

    public void startMarquee() {
        this.stopped = false;
        this.setSelected(true);
    }

    public void stopMarquee() {
        this.stopped = true;
        this.setSelected(false);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!this.stopped) {
        // Toggling selection restarts the marquee against the new text width; this is skipped
        // while the text area has no width.
        int realWidth = this.getRight() - this.getLeft() - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
        if (realWidth > 0) {
            this.setSelected(false);
            this.setSelected(true);
            }
        }

    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.setSelected(false);
    }
}
