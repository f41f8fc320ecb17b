/*
 * Feeds measure passes of this layout to a KeyBoardObservable, gated by two public height fields,
 * and the observer is notified before the layout measures itself.
 */
package com.bytedance.android.live.common.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.KeyBoardObservable;
import unnamed.KeyBoardObservableImpl;

public class MeasureLinearLayout extends LinearLayout {

    /**
     * Written only from outside this class. Both fields start at 0, so every pass notifies until a
     * caller changes this value; the next pass then copies it over without notifying.
     */
    public int measuredHeight;
    public int lastMeasuredHeight;
    public KeyBoardObservable keyBoardObservable = new KeyBoardObservableImpl();

    public MeasureLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyBoardObservable getKeyBoardObservable() {
        return keyBoardObservable;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (lastMeasuredHeight == measuredHeight) {
            // Passes the packed MeasureSpec, which holds mode and size together, not a pixel
            // height.
            keyBoardObservable.onKeyboardMeasured(getContext(), heightMeasureSpec);
        } else {
            lastMeasuredHeight = measuredHeight;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
