/*
 * Clips its children to a rounded rectangle. It installs an outline provider that reads radius
 * each time the outline is computed, and turns on outline clipping.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to a rectangle with rounded corners of the given
 * radius (in pixels).
 */
public class RectCornerRelativeLayout extends RelativeLayout {
    /**
     * This field is public, but writing it directly skips invalidateOutline, so the clip keeps the
     * old corners until the outline is next recomputed; use setRadius instead.
     */
    public float radius;

    public RectCornerRelativeLayout(Context context) {
        this(context, null);
    }

    public RectCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}
