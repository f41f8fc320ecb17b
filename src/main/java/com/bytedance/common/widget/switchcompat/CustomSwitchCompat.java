package com.bytedance.common.widget.switchcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that reports its drags: while the thumb is dragged, the scroll callback gets the touch's
 * place across the switch, from 0 (left) to 1 (right).
 */
public class CustomSwitchCompat extends SwitchCompat {
    private CustomSwitchScrollCallback scrollCallback;

    public CustomSwitchCompat(Context context) {
        super(context);
    }

    public CustomSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollCallback(CustomSwitchScrollCallback callback) {
        scrollCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (scrollCallback != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE && getWidth() > 0) {
            scrollCallback.onScrolled(Math.max(0f, Math.min(1f, ev.getX() / getWidth())));
        }
        return handled;
    }
}
