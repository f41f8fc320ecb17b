/*
 * A ConstraintLayout that gets background tinting from TintableConstraintLayout and adds corner
 * and stroke control by passing every CornerControllable and CornerControlStyleable call to one
 * CornerControlHelper built around this view. Each constructor lets the superclass set up tinting
 * first, then creates the corner helper and loads its attributes. During drawing the helper's clip
 * layer is opened before View.draw and its clip path drawn after, while onDraw places the helper's
 * content and overlay drawing around the layout's own. Size changes reach the helper after the
 * superclass has handled them.
 */
package com.bytedance.android.live.design.widget.cornercontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.bytedance.android.live.design.widget.tintable.TintableConstraintLayout;

import unnamed.CornerControlHelper;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CornerControllableConstraintLayout extends TintableConstraintLayout implements CornerControllable, CornerControlStyleable {
    /**
     * Created in initCornerControl, and the accessors and drawing steps call it without a null
     * check, so it has to exist before any of them runs.
     */
    public CornerControlHelper<CornerControllableConstraintLayout> cornerControl;

    /**
     * Inflation constructor: the superclass sets up tinting with a defStyleAttr of 0, and the
     * corner helper is then loaded with the same 0.
     */
    public CornerControllableConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initCornerControl(attrs, 0);
    }

    public CornerControllableConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCornerControl(attrs, defStyleAttr);
    }

    /**
     * Builds the helper around this view and reads its attributes with the caller's defStyleAttr
     * and a defStyleRes of 0; it is called only from the constructors, after super has returned.
     */
    private void initCornerControl(AttributeSet attrs, int defStyleAttr) {
        cornerControl = new CornerControlHelper<>(this);
        cornerControl.loadFromAttributes(attrs, defStyleAttr, 0);
    }

    @Override
    public void applyCornerControlStyle(int resId) {
        this.cornerControl.applyCornerControlStyle(resId);
    }

    @Override
    public void draw(Canvas canvas) {
        // View.draw paints the background, content, children and foreground, so opening the clip
        // layer before it and drawing the clip path after it puts all of that, children included,
        // between the two helper calls.
        cornerControl.beginClipLayer(canvas);
        super.draw(canvas);
        cornerControl.drawClipPath(canvas);
    }

    /**
     * Every getter and setter from here on is a one-line pass-through to the helper; this class
     * keeps no corner or stroke state of its own.
     */
    @Override
    public float getBottomLeftRadius() {
        return this.cornerControl.getBottomLeftRadius();
    }

    @Override
    public float getBottomRightRadius() {
        return this.cornerControl.getBottomRightRadius();
    }

    @Override
    public float getRadius() {
        return this.cornerControl.getRadius();
    }

    @Override
    public ColorStateList getStrokeColor() {
        return this.cornerControl.getStrokeColor();
    }

    @Override
    public float getStrokeWidth() {
        return this.cornerControl.getStrokeWidth();
    }

    @Override
    public float getTopLeftRadius() {
        return this.cornerControl.getTopLeftRadius();
    }

    @Override
    public float getTopRightRadius() {
        return this.cornerControl.getTopRightRadius();
    }

    @Override
    public boolean isBottomLeftCircular() {
        return this.cornerControl.isBottomLeftCircular();
    }

    @Override
    public boolean isBottomRightCircular() {
        return this.cornerControl.isBottomRightCircular();
    }

    @Override
    public boolean isCircular() {
        return this.cornerControl.isCircular();
    }

    @Override
    public boolean isTopLeftCircular() {
        return this.cornerControl.isTopLeftCircular();
    }

    @Override
    public boolean isTopRightCircular() {
        return this.cornerControl.isTopRightCircular();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawContent runs before the layout's own onDraw and draw runs after it, so output from
        // the first call lies beneath the layout's content and output from the second lies above
        // it.
        this.cornerControl.drawContent(canvas);
        super.onDraw(canvas);
        this.cornerControl.draw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass handles the new size first, and the helper then receives the same four
        // values; for example, growing from 0x0 to 300x200 passes w=300, h=200, oldw=0, oldh=0.
        super.onSizeChanged(w, h, oldw, oldh);
        this.cornerControl.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setBottomLeftCircular(boolean circular) {
        this.cornerControl.setBottomLeftCircular(circular);
    }

    @Override
    public void setBottomLeftRadius(float radius) {
        this.cornerControl.setBottomLeftRadius(radius);
    }

    @Override
    public void setBottomRightCircular(boolean circular) {
        this.cornerControl.setBottomRightCircular(circular);
    }

    @Override
    public void setBottomRightRadius(float radius) {
        this.cornerControl.setBottomRightRadius(radius);
    }

    @Override
    public void setCircular(boolean circular) {
        this.cornerControl.setCircular(circular);
    }

    @Override
    public void setRadius(float radius) {
        this.cornerControl.setRadius(radius);
    }

    @Override
    public void setStrokeColor(int color) {
        this.cornerControl.setStrokeColor(color);
    }

    @Override
    public void setStrokeWidth(float width) {
        this.cornerControl.setStrokeWidth(width);
    }

    @Override
    public void setTopLeftCircular(boolean circular) {
        this.cornerControl.setTopLeftCircular(circular);
    }

    @Override
    public void setTopLeftRadius(float radius) {
        this.cornerControl.setTopLeftRadius(radius);
    }

    @Override
    public void setTopRightCircular(boolean circular) {
        this.cornerControl.setTopRightCircular(circular);
    }

    @Override
    public void setTopRightRadius(float radius) {
        this.cornerControl.setTopRightRadius(radius);
    }

    @Override
    public void setStrokeColor(ColorStateList color) {
        this.cornerControl.setStrokeColor(color);
    }
}
