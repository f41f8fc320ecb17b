/*
 * Draws a rounded-rectangle border on top of a LinearLayout's normal drawing and switches the
 * border paint between two colors when selection changes. borderPaint, borderWidth, cornerRadius
 * and both colors are public fields set from outside; borderPaint must be non-null before the
 * first draw or selection change, since both paths use it directly.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

public class BorderLayout extends LinearLayout {
    public Paint borderPaint;
    public float borderWidth;
    public float cornerRadius;
    public boolean selected;
    @ColorInt
    public int selectedColor;
    public int unselectedColor;

    protected BorderLayout() {
        super(null);
    }

    public final void drawBorder(Canvas canvas) {
        Rect rect = new Rect();
        getDrawingRect(rect);
        RectF bounds = new RectF();
        float left = rect.left;
        // Every side is pulled in by borderWidth, so a drawing rect of (0,0,100,40) with
        // borderWidth 2 gives bounds (2,2,98,38) and the stroke stays inside the view.
        float inset = this.borderWidth;
        bounds.left = left + inset;
        bounds.right = rect.right - inset;
        bounds.top = rect.top + inset;
        bounds.bottom = rect.bottom - inset;
        float radius = this.cornerRadius;
        canvas.drawRoundRect(bounds, radius, radius, this.borderPaint);
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override // android.widget.LinearLayout, android.view.View
    public void onDraw(Canvas canvas) {
        // The border is drawn after the layout's own drawing so it sits on top of it.
        super.onDraw(canvas);
        drawBorder(canvas);
    }

    @Override // android.view.View
    public void setSelected(boolean selected) {
        // Returning on an unchanged state skips a needless color change and redraw. View's own
        // selected flag is never updated here, which is why isSelected reads this field instead.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        if (selected) {
            this.borderPaint.setColor(this.selectedColor);
        } else {
            this.borderPaint.setColor(this.unselectedColor);
        }
        // postInvalidate lets the redraw be requested from any thread, not only the UI thread.
        postInvalidate();
    }
}
