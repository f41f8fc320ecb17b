/*
 * Declares the corner and stroke settings a view exposes: one overall radius and circular flag, a
 * radius and a circular flag for each of the four corners, and a stroke color and width.
 */
package com.bytedance.android.live.design.widget.cornercontrol;

import android.content.res.ColorStateList;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface CornerControllable {
    float getBottomLeftRadius();

    float getBottomRightRadius();

    float getRadius();

    ColorStateList getStrokeColor();

    float getStrokeWidth();

    float getTopLeftRadius();

    float getTopRightRadius();

    boolean isBottomLeftCircular();

    boolean isBottomRightCircular();

    boolean isCircular();

    boolean isTopLeftCircular();

    boolean isTopRightCircular();

    void setBottomLeftCircular(boolean circular);

    void setBottomLeftRadius(float radius);

    void setBottomRightCircular(boolean circular);

    void setBottomRightRadius(float radius);

    void setCircular(boolean circular);

    void setRadius(float radius);

    /**
     * Two setStrokeColor overloads exist, one taking a single int color and one taking a
     * ColorStateList, while getStrokeColor always returns the list form.
     */
    void setStrokeColor(int color);

    void setStrokeColor(ColorStateList color);

    void setStrokeWidth(float radius);

    void setTopLeftCircular(boolean circular);

    void setTopLeftRadius(float radius);

    void setTopRightCircular(boolean circular);

    void setTopRightRadius(float radius);
}
