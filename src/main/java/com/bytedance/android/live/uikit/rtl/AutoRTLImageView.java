package com.bytedance.android.live.uikit.rtl;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is mirrored in a right-to-left layout (a back arrow points the way
 * the layout reads).
 */
public class AutoRTLImageView extends AppCompatImageView {

    public AutoRTLImageView(Context context) {
        super(context);
    }

    public AutoRTLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        super.onDraw(canvas);
    }
}
