package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A full-size loading cover with a spinner in its middle.
 */
public class DmtLoadingLayout extends FrameLayout {
    private int screenHeightOffset = -1;

    public DmtLoadingLayout(Context context) {
        this(context, null);
    }

    public DmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    /**
     * Makes the layout as high as the screen less offset pixels, so that the spinner sits in the
     * middle of the screen below a bar of that height.
     */
    public void setUseScreenHeight(int offset) {
        screenHeightOffset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (screenHeightOffset >= 0) {
            int height = getResources().getDisplayMetrics().heightPixels - screenHeightOffset;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
