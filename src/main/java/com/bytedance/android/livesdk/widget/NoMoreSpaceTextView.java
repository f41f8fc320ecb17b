package com.bytedance.android.livesdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view no wider than its widest line, so a wrapped message leaves no empty space at its
 * end; with alwaysInvalidate it redraws after every draw (for spans that change as they load).
 */
public class NoMoreSpaceTextView extends AppCompatTextView {
    public boolean alwaysInvalidate;

    public NoMoreSpaceTextView(Context context) {
        super(context);
    }

    public NoMoreSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlwaysInvalidate(boolean alwaysInvalidate) {
        this.alwaysInvalidate = alwaysInvalidate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() < 2) {
            return;
        }
        float widest = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, layout.getLineWidth(i));
        }
        int width = (int) Math.ceil(widest) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (width < getMeasuredWidth()) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (alwaysInvalidate) {
            invalidate();
        }
    }
}
