/*
 * Shrinks the text size until the text, measured on one line, fits the view's width minus its
 * horizontal padding, and refits whenever text is set or the width changes. init copies the view's
 * paint into a separate measuring paint and records the starting size in pixels. fitText measures
 * on that copy, so the view's own paint is untouched until the final setTextSize.
 */
package com.bytedance.android.live.core.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class FitTextView extends LiveTextView {
    public Paint measurePaint;
    public float originalTextSize;
    public float minTextSize = 6;

    public FitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final float pxToSp(Context context, float pxValue) {
        // Divides by scaledDensity because setTextSize(float) reads its argument in sp. For
        // example, 36 px at scaledDensity 3 becomes 12 sp.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }

    // Shrinks the text size step by step until the text fits the width, but not below the minimum size.
    public final void fitText(String text, int width) {
        if (width <= 0) {
            return;
        }

        int targetWidth = width - getPaddingLeft() - getPaddingRight();
        // Each fit restarts from the recorded size, so a wider view can grow the text back up to
        // it.
        float trySize = originalTextSize;
        measurePaint.setTextSize(trySize);
        while (measurePaint.measureText(text) > targetWidth) {
            trySize -= 1;
            if (trySize <= minTextSize) {
                trySize = minTextSize;
                break;
            }
            measurePaint.setTextSize(trySize);
        }
        setTextSize(pxToSp(getContext(), trySize));
    }

    public final void init() {
        measurePaint = new TextPaint();
        measurePaint.set(this.getPaint());
        originalTextSize = getTextSize();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitText(getText().toString(), w);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Before layout getWidth is 0, so fitText returns at once and onSizeChanged does the
        // fitting later.
        fitText(text == null ? "" : text.toString(), getWidth());
    }
}
