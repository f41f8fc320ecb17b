package com.bytedance.android.livesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame that shows every touch passing through it to its touch listeners first (the preview's
 * filter swipe), then hands it on to its children as usual.
 */
public class GestureDetectLayout extends FrameLayout {
    private final List<View.OnTouchListener> touchListeners = new ArrayList<>();

    public GestureDetectLayout(Context context) {
        super(context);
    }

    public GestureDetectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureDetectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnTouchListener(View.OnTouchListener listener) {
        if (listener != null && !touchListeners.contains(listener)) {
            touchListeners.add(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (View.OnTouchListener listener : touchListeners) {
            listener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
