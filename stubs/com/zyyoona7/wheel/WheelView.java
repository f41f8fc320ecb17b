// Stand-in for the zyyoona7 wheel picker's WheelView (not served on Maven Central): a scrolling
// wheel of integers, handed on to the platform's NumberPicker.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.Locale;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setIntegerNeedFormat(final String format) {
        setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), format, value);
            }
        });
    }

    public void setTextSize(float textSize, boolean isSp) {
        setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()) : textSize);
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        int px = (int) (isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                getResources().getDisplayMetrics()) : margin);
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        int px = (int) (isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                getResources().getDisplayMetrics()) : spacing);
        setPadding(getPaddingLeft(), px / 2, getPaddingRight(), px / 2);
    }
}
