/*
 * Draws a tooltip bubble behind a single child view: a rounded rectangle with a curved arrow on
 * one side and an optional blurred drop shadow. Before a measure pass the caller supplies the
 * anchor view, the anchor rectangle, the parent bounds, the offsets, the gravity and the maximum
 * width. onMeasure sizes the child within those limits, places the bubble against the anchor
 * inside the parent bounds, and records the spare margin in contentInset and the arrow shift in
 * arrowOffset. It then calls buildOutline, which turns those values into outlinePath and the pivot
 * point; onLayout fits the child inside the bubble and onDraw paints the shadow and fill from that
 * same path.
 */
package com.bytedance.android.live.design.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import com.bytedance.android.live.design.R;

import unnamed.ThemeColors;

/**
 * Gravity is compared against the android.view.Gravity values TOP (48), BOTTOM (80), START
 * (8388611) and END (8388613), and the arrow is drawn on the bubble edge facing the anchor, so TOP
 * gives a downward arrow on the bottom edge. Any other value, including the default 0, takes the
 * final branch of buildOutline.
 */
public class TooltipOutlineLayout extends FrameLayout {
    /**
     * Null when shadowBlurRadius is zero or negative; onDraw then skips the shadow pass.
     */
    public Paint shadowPaint;
    public View anchorView;
    public Path outlinePath;
    public int shadowBlurRadius;
    public int shadowOffsetY;
    public int cornerRadius;
    public int padding;
    public float arrowMiddleControlDistance;
    public float arrowBaseControlDistance;
    public int arrowHeight;
    public int arrowWidth;
    /**
     * anchorRect and parentBounds are compared directly in onMeasure, so both must be in the same
     * coordinate space.
     */
    public Rect anchorRect;
    public Paint fillPaint;
    public Rect offsets;
    public Rect parentBounds;
    public int minWidth;
    public int maxWidth;
    public int gravity = 0;
    /**
     * Bounding squares of the four corner arcs, each 2 * cornerRadius on a side, refilled by
     * setCornerRect on every buildOutline call; which physical corner each one holds depends on
     * gravity.
     */
    public final RectF startCornerRect = new RectF();
    public final RectF endCornerRect = new RectF();
    public final RectF bottomCornerRect = new RectF();
    public final RectF finalCornerRect = new RectF();
    /**
     * How far the shifted, blurred shadow spreads past the bubble on each side; see
     * updateShadowInsets.
     */
    public final Rect shadowInsets = new Rect();
    public final Rect minInset = new Rect();
    /**
     * Per-side maximum of shadowInsets and minInset; onMeasure caps each contentInset side by it.
     */
    public final Rect resolvedInset = new Rect();
    /**
     * Margin between this view's edges and the bubble, written by onMeasure and read by
     * buildOutline, onLayout and onDraw.
     */
    public final Rect contentInset = new Rect();
    /**
     * Shift of the arrow away from the middle of its edge, in pixels; onMeasure zeroes both parts
     * and then sets only one per pass.
     */
    public final PointF arrowOffset = new PointF();
    /**
     * Arrow tip in this view's coordinates, also applied as the view's pivot.
     */
    public final PointF pivotPoint = new PointF();

    public PointF getPivotPoint() {
        return this.pivotPoint;
    }

    /**
     * Every addView overload refuses a second child, because onMeasure and onLayout read only
     * getChildAt(0).
     */
    @Override
    public void addView(View child) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("TooltipOutlineLayout can host only one direct child");
        }
        super.addView(child);
    }

    public Rect getContentInset() {
        return this.contentInset;
    }

    @NonNull
    public Rect getResolvedInset() {
        return this.resolvedInset;
    }

    @NonNull
    public Rect getMinInset() {
        return this.minInset;
    }

    public TooltipOutlineLayout(@NonNull Context context) {
        super(context);
        initialize();
    }

    /**
     * Loads every dimension from resources, then derives the shadow insets and the resolved inset
     * before building the shadow paint. updateResolvedInset must run after updateShadowInsets
     * because it reads shadowInsets.
     */
    public final void initialize() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which keeps the curved outline smooth.
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(ThemeColors.getThemeColor(this, R.attr.ttliveSecondary2));
        // ViewGroups skip onDraw by default; clearing this flag lets the bubble be painted.
        setWillNotDraw(false);
        this.outlinePath = new Path();
        this.cornerRadius = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_corner_radius);
        this.padding = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_padding);
        this.arrowWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_arrow_width);
        this.arrowHeight = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_arrow_height);
        this.arrowBaseControlDistance = getContext().getResources().getDimension(R.dimen.ttlive_tooltip_arrow_base_control_point_distance);
        this.arrowMiddleControlDistance = getContext().getResources().getDimension(R.dimen.ttlive_tooltip_arrow_middle_control_point_distance);
        this.shadowOffsetY = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_shadow_y_offset);
        this.shadowBlurRadius = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_shadow_blur_radius);
        this.minWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_min_width);
        int minInset = getContext().getResources().getDimensionPixelSize(R.dimen.ttlive_tooltip_min_inset);
        // The same minimum margin goes on all four sides; setMinInsetLeft can later change the
        // left one alone.
        this.minInset.set(minInset, minInset, minInset, minInset);
        updateShadowInsets();
        updateResolvedInset();
        initShadow();
        // BlurMaskFilter is not drawn on hardware-accelerated canvases, so the shadow needs a
        // software layer to appear.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Recreated on each call so it reflects the current shadowBlurRadius.
     */
    public final void initShadow() {
        if (this.shadowBlurRadius > 0) {
            this.shadowPaint = new Paint(1);
            this.shadowPaint.setColor(Color.BLACK);
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, getValue follows resource references, so getFloat reads the
            // final number.
            getContext().getResources().getValue(R.dimen.ttlive_tooltip_shadow_alpha, typedValue, true);
            // The resource holds a fraction of full opacity; for example 0.5 gives 127, because
            // the int cast truncates 127.5.
            this.shadowPaint.setAlpha((int) (255.0f * typedValue.getFloat()));
            this.shadowPaint.setMaskFilter(new BlurMaskFilter(this.shadowBlurRadius, BlurMaskFilter.Blur.NORMAL));
            return;
        }
        this.shadowPaint = null;
    }

    /**
     * The direction comes from the anchor view, not from this layout, so anchorView must be set
     * before layout runs.
     */
    public final boolean isLayoutRtl() {
        return ViewCompat.getLayoutDirection(this.anchorView) == 1;
    }

    /**
     * Example: a shadow top of 6 against a minimum top of 16 resolves to 16, while a shadow bottom
     * of 10 against a minimum of 8 resolves to 10.
     */
    public final void updateResolvedInset() {
        this.resolvedInset.left = Math.max(this.shadowInsets.left, this.minInset.left);
        this.resolvedInset.top = Math.max(this.shadowInsets.top, this.minInset.top);
        this.resolvedInset.right = Math.max(this.shadowInsets.right, this.minInset.right);
        this.resolvedInset.bottom = Math.max(this.shadowInsets.bottom, this.minInset.bottom);
    }

    // Traces the rounded body counter-clockwise, with the arrow drawn as two cubic curves on the gravity side
    public final void buildOutline(int w, int h) {
        float startPointX;
        float startPointY;
        float sidePointX;
        float sidePointY;
        float arrowStartX;
        float arrowStartY;
        float controlX1;
        float controlY1;
        float arrowPeakX;
        float arrowPeakY;
        float controlX2;
        float controlY2;
        float controlX3;
        float controlY3;
        float arrowEndX;
        float arrowEndY;
        float controlX4;
        float controlY4;
        float returnPointX;
        float returnPointY;
        float finishPointX;
        float finishPointY;
        float startAngle;
        // Removing the margin leaves w and h as the bubble's own size, and the path is built in
        // bubble-local coordinates; onDraw translates by the same margin.
        w -= this.contentInset.left + this.contentInset.right;
        h -= this.contentInset.top + this.contentInset.bottom;
        boolean rtl = ViewCompat.getLayoutDirection(this.anchorView) == 1;
        this.outlinePath.reset();
        // TOP case: start at the left end of the top edge, go down the left side, run along the
        // bottom edge where the arrow tip reaches y = h, then go back up the right side. The other
        // branches rotate this same sequence of corner, corner, arrow, corner, corner.
        if (this.gravity == 48) {
            startPointX = this.cornerRadius;
            startPointY = 0.0f;
            setCornerRect(this.startCornerRect, 0.0f, 0.0f);
            sidePointX = 0.0f;
            sidePointY = (h - this.arrowHeight) - this.cornerRadius;
            setCornerRect(this.endCornerRect, 0.0f, (h - this.arrowHeight) - (this.cornerRadius * 2));
            // Example: w = 200, arrowWidth = 24 and arrowOffset.x = 10 put the arrow base at x =
            // 98 and x = 122 and the tip at x = 110, with the body's bottom edge arrowHeight above
            // h.
            arrowStartX = ((w - this.arrowWidth) / 2.0f) + this.arrowOffset.x;
            arrowStartY = (h - this.arrowHeight) + this.arrowOffset.y;
            // Control points lie on the base line and on the tip line, so each curve leaves the
            // edge, and meets the tip, along that line; this rounds the joins instead of leaving
            // sharp corners.
            controlX1 = arrowStartX + this.arrowBaseControlDistance;
            controlY1 = arrowStartY;
            arrowPeakX = (w / 2.0f) + this.arrowOffset.x;
            arrowPeakY = h + this.arrowOffset.y;
            controlX2 = arrowPeakX - this.arrowMiddleControlDistance;
            controlY2 = arrowPeakY;
            controlX3 = arrowPeakX + this.arrowMiddleControlDistance;
            controlY3 = arrowPeakY;
            arrowEndX = ((w + this.arrowWidth) / 2.0f) + this.arrowOffset.x;
            arrowEndY = (h - this.arrowHeight) + this.arrowOffset.y;
            controlX4 = arrowEndX - this.arrowBaseControlDistance;
            controlY4 = arrowEndY;
            returnPointX = w - this.cornerRadius;
            returnPointY = h - this.arrowHeight;
            setCornerRect(this.bottomCornerRect, w - (this.cornerRadius * 2), (h - this.arrowHeight) - (this.cornerRadius * 2));
            setCornerRect(this.finalCornerRect, w - (this.cornerRadius * 2), 0.0f);
            finishPointX = w;
            finishPointY = this.cornerRadius;
            startAngle = 270.0f;
        } else if (this.gravity == 80) {
            startPointX = w - this.cornerRadius;
            startPointY = h;
            setCornerRect(this.startCornerRect, w - (this.cornerRadius * 2), h - (this.cornerRadius * 2));
            sidePointX = w;
            sidePointY = this.arrowHeight + this.cornerRadius;
            setCornerRect(this.endCornerRect, w - (this.cornerRadius * 2), this.arrowHeight);
            arrowStartX = ((w + this.arrowWidth) / 2.0f) + this.arrowOffset.x;
            arrowStartY = this.arrowHeight + this.arrowOffset.y;
            controlX1 = arrowStartX - this.arrowBaseControlDistance;
            controlY1 = arrowStartY;
            arrowPeakX = (w / 2.0f) + this.arrowOffset.x;
            arrowPeakY = this.arrowOffset.y;
            controlX2 = arrowPeakX + this.arrowMiddleControlDistance;
            controlY2 = arrowPeakY;
            controlX3 = arrowPeakX - this.arrowMiddleControlDistance;
            controlY3 = arrowPeakY;
            arrowEndX = ((w - this.arrowWidth) / 2.0f) + this.arrowOffset.x;
            arrowEndY = this.arrowHeight + this.arrowOffset.y;
            controlX4 = arrowEndX + this.arrowBaseControlDistance;
            controlY4 = arrowEndY;
            returnPointX = this.cornerRadius;
            returnPointY = this.arrowHeight;
            setCornerRect(this.bottomCornerRect, 0.0f, this.arrowHeight);
            setCornerRect(this.finalCornerRect, 0.0f, h - (this.cornerRadius * 2));
            finishPointX = 0.0f;
            finishPointY = h - this.cornerRadius;
            startAngle = 90.0f;
        } else if ((this.gravity == 8388611 && !rtl) || (this.gravity == 8388613 && rtl)) {
            startPointX = 0.0f;
            startPointY = h - this.cornerRadius;
            setCornerRect(this.startCornerRect, 0.0f, h - (this.cornerRadius * 2));
            sidePointX = (w - this.cornerRadius) - this.arrowHeight;
            sidePointY = h;
            setCornerRect(this.endCornerRect, (w - (this.cornerRadius * 2)) - this.arrowHeight, h - (this.cornerRadius * 2));
            arrowStartX = (w - this.arrowHeight) + this.arrowOffset.x;
            arrowStartY = ((h + this.arrowWidth) / 2.0f) + this.arrowOffset.y;
            controlX1 = arrowStartX;
            controlY1 = arrowStartY - this.arrowBaseControlDistance;
            arrowPeakX = w + this.arrowOffset.x;
            arrowPeakY = (h / 2.0f) + this.arrowOffset.y;
            controlX2 = arrowPeakX;
            controlY2 = arrowPeakY + this.arrowMiddleControlDistance;
            controlX3 = arrowPeakX;
            controlY3 = arrowPeakY - this.arrowMiddleControlDistance;
            arrowEndX = (w - this.arrowHeight) + this.arrowOffset.x;
            arrowEndY = ((h - this.arrowWidth) / 2.0f) + this.arrowOffset.y;
            controlX4 = arrowEndX;
            controlY4 = arrowEndY + this.arrowBaseControlDistance;
            returnPointX = w - this.arrowHeight;
            returnPointY = this.cornerRadius;
            setCornerRect(this.bottomCornerRect, (w - this.arrowHeight) - (this.cornerRadius * 2), 0.0f);
            setCornerRect(this.finalCornerRect, 0.0f, 0.0f);
            finishPointX = this.cornerRadius;
            finishPointY = 0.0f;
            startAngle = 180.0f;
        } else {
            startPointX = w;
            startPointY = this.cornerRadius;
            setCornerRect(this.startCornerRect, w - (this.cornerRadius * 2), 0.0f);
            sidePointX = this.cornerRadius + this.arrowHeight;
            sidePointY = 0.0f;
            setCornerRect(this.endCornerRect, this.arrowHeight, 0.0f);
            arrowStartX = this.arrowHeight + this.arrowOffset.x;
            arrowStartY = ((h - this.arrowWidth) / 2.0f) + this.arrowOffset.y;
            controlX1 = arrowStartX;
            controlY1 = arrowStartY + this.arrowBaseControlDistance;
            arrowPeakX = this.arrowOffset.x + 0.0f;
            arrowPeakY = (h / 2.0f) + this.arrowOffset.y;
            controlX2 = arrowPeakX;
            controlY2 = arrowPeakY - this.arrowMiddleControlDistance;
            controlX3 = arrowPeakX;
            controlY3 = arrowPeakY + this.arrowMiddleControlDistance;
            arrowEndX = this.arrowHeight + this.arrowOffset.x;
            arrowEndY = ((this.arrowWidth + h) / 2.0f) + this.arrowOffset.y;
            controlX4 = arrowEndX;
            controlY4 = arrowEndY - this.arrowBaseControlDistance;
            returnPointX = this.arrowHeight;
            returnPointY = h - this.cornerRadius;
            setCornerRect(this.bottomCornerRect, this.arrowHeight, h - (this.cornerRadius * 2));
            setCornerRect(this.finalCornerRect, w - (this.cornerRadius * 2), h - (this.cornerRadius * 2));
            finishPointX = w - this.cornerRadius;
            finishPointY = h;
            startAngle = 0.0f;
        }
        // Android measures angles clockwise from the positive x axis because y points down. Each
        // arc sweeps -90 degrees and starts 90 degrees below the one before, so the four corners
        // come in turn; for TOP, 270 is the top of the top-left corner.
        this.outlinePath.moveTo(startPointX, startPointY);
        this.outlinePath.arcTo(this.startCornerRect, startAngle, -90.0f);
        this.outlinePath.lineTo(sidePointX, sidePointY);
        this.outlinePath.arcTo(this.endCornerRect, startAngle - 90.0f, -90.0f);
        this.outlinePath.lineTo(arrowStartX, arrowStartY);
        this.outlinePath.cubicTo(controlX1, controlY1, controlX2, controlY2, arrowPeakX, arrowPeakY);
        this.outlinePath.cubicTo(controlX3, controlY3, controlX4, controlY4, arrowEndX, arrowEndY);
        this.outlinePath.lineTo(returnPointX, returnPointY);
        this.outlinePath.arcTo(this.bottomCornerRect, startAngle - 180.0f, -90.0f);
        this.outlinePath.lineTo(finishPointX, finishPointY);
        this.outlinePath.arcTo(this.finalCornerRect, startAngle - 270.0f, -90.0f);
        this.outlinePath.close();
        // Adding the margin moves the tip back into view coordinates, so scaling or rotating this
        // view is centered on the arrow tip.
        this.pivotPoint.x = this.contentInset.left + arrowPeakX;
        this.pivotPoint.y = this.contentInset.top + arrowPeakY;
        setPivotX(this.pivotPoint.x);
        setPivotY(this.pivotPoint.y);
    }

    /**
     * The shadow is drawn shifted down by shadowOffsetY, so it reaches less far above the bubble
     * and further below. Blur 8 with offset 2 gives 6 on top, 10 on the bottom and 8 on each side.
     */
    public final void updateShadowInsets() {
        this.shadowInsets.left = this.shadowBlurRadius;
        this.shadowInsets.top = this.shadowBlurRadius - this.shadowOffsetY;
        this.shadowInsets.right = this.shadowBlurRadius;
        this.shadowInsets.bottom = this.shadowBlurRadius + this.shadowOffsetY;
    }

    /**
     * Fills a square of side 2 * cornerRadius with its top-left corner at (x, y), the bounds arcTo
     * needs for a corner of that radius.
     */
    public final void setCornerRect(RectF corner, float x, float y) {
        corner.set(x, y, (this.cornerRadius * 2) + x, (this.cornerRadius * 2) + y);
    }

    /**
     * This setter and the others below it store values only and request no layout; onMeasure reads
     * them on its next pass, so changes take effect only after a new measure.
     */
    public void setAnchorRect(Rect anchorRect) {
        this.anchorRect = anchorRect;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /**
     * Only the paint changes, so a redraw is enough and no measure is needed.
     */
    public void setFillColor(@ColorInt int color) {
        this.fillPaint.setColor(color);
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * super.onDraw runs first, and children are drawn after onDraw, so the bubble lies beneath the
     * child.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The shadow is drawn at the bubble origin lowered by shadowOffsetY; the canvas then moves
        // back up so the fill lands exactly at the origin, and restore undoes both moves.
        canvas.translate(this.contentInset.left, this.contentInset.top + this.shadowOffsetY);
        if (this.shadowPaint != null) {
            canvas.drawPath(this.outlinePath, this.shadowPaint);
        }
        canvas.translate(0.0f, -this.shadowOffsetY);
        canvas.drawPath(this.outlinePath, this.fillPaint);
        canvas.restore();
    }

    /**
     * The child box is the bubble minus padding, minus arrowHeight on the arrow side. BOTTOM moves
     * the top down, TOP trims the bottom, END left-to-right or START right-to-left moves the left
     * in, and START left-to-right or END right-to-left trims the right.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean rtl = isLayoutRtl();
        int childLeft = (this.contentInset.left + this.padding) + ((this.gravity == 8388613 && !rtl) || (this.gravity == 8388611 && rtl) ? this.arrowHeight : 0);
        int childTop = (this.contentInset.top + this.padding) + (this.gravity == 80 ? this.arrowHeight : 0);
        int childRight = (((right - left) - this.contentInset.right) - this.padding) - ((this.gravity == 8388611 && !rtl) || (this.gravity == 8388613 && rtl) ? this.arrowHeight : 0);
        int childBottom = ((bottom - top) - this.contentInset.bottom) - this.padding;
        if (this.gravity == 48) {
            childBottom -= this.arrowHeight;
        }
        int childWidth = childRight - childLeft;
        int childHeight = childBottom - childTop;
        // With no room left the child is not laid out again and keeps its previous position.
        if (childWidth <= 0 || childHeight <= 0) {
            return;
        }
        View child = getChildAt(0);
        // A child narrower than the box is centered in it; a wider one gets an offset of zero and
        // starts at the box's left. Example: a 100-pixel box and a 60-pixel child give an offset
        // of 20.
        int left2 = childLeft + ((Math.max(child.getMeasuredWidth(), childWidth) - child.getMeasuredWidth()) / 2);
        int top2 = childTop + ((Math.max(child.getMeasuredHeight(), childHeight) - child.getMeasuredHeight()) / 2);
        child.layout(left2, top2, left2 + child.getMeasuredWidth(), top2 + child.getMeasuredHeight());
    }

    // An offset of -1 means that side is not pinned and falls back to the minimum inset
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes of the specs are used and their modes are ignored; these sizes bound the
        // bubble together with its margins.
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        // START and END put the arrow on a vertical edge, so arrowHeight is added to widths; for
        // every other gravity it is added to heights.
        boolean hasNarrowArrow = this.gravity == 8388611 || this.gravity == 8388613;
        // Smallest bubble height: a side edge that carries the arrow must hold two corners plus
        // the arrow base, while a top or bottom arrow adds arrowHeight to twice the larger of
        // cornerRadius and padding.
        int contentSpecHeight = hasNarrowArrow ? Math.max((this.cornerRadius * 2) + this.arrowWidth, this.padding * 2) : Math.max(this.cornerRadius * 2, this.padding * 2) + this.arrowHeight;
        // Width limit for the child: the given width minus both side margins, both paddings and
        // any side arrow, capped by maxWidth minus the same padding and arrow, and never below
        // zero. Example: w = 1080, both sides -1 with minInset 16, padding 12, maxWidth 600 and a
        // TOP arrow give min(1024, 576) = 576. maxWidth starts at 0, so without setMaxWidth the
        // limit is 0.
        int maxContentWidth = Math.max(0, Math.min((((w - (this.offsets.left == -1 ? this.minInset.left : this.offsets.left)) - (this.offsets.right == -1 ? this.minInset.right : this.offsets.right)) - (this.padding * 2)) - (hasNarrowArrow ? this.arrowHeight : 0), (this.maxWidth - (this.padding * 2)) - (hasNarrowArrow ? this.arrowHeight : 0)));
        int maxContentHeight = Math.max(0, (((h - (this.offsets.top == -1 ? this.minInset.top : this.offsets.top)) - (this.offsets.bottom == -1 ? this.minInset.bottom : this.offsets.bottom)) - (this.padding * 2)) - (hasNarrowArrow ? 0 : this.arrowHeight));
        View child = getChildAt(0);
        // Integer.MIN_VALUE is the MeasureSpec.AT_MOST mode, which lets the child pick any size up
        // to these limits.
        child.measure(View.MeasureSpec.makeMeasureSpec(maxContentWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(maxContentHeight, Integer.MIN_VALUE));
        // The bubble is at least minWidth wide and at least contentSpecHeight tall, however small
        // the child is.
        int contentWidth = Math.max(child.getMeasuredWidth() + (this.padding * 2) + (hasNarrowArrow ? this.arrowHeight : 0), this.minWidth);
        int contentHeight = Math.max(contentSpecHeight, child.getMeasuredHeight() + (this.padding * 2) + (hasNarrowArrow ? 0 : this.arrowHeight));
        this.arrowOffset.x = 0.0f;
        this.arrowOffset.y = 0.0f;
        // A set left or right offset puts the bubble beside the anchor: it is centered vertically
        // on the anchor, kept inside the parent bounds, and the arrow moves vertically.
        if (this.offsets.left != -1 || this.offsets.right != -1) {
            // anchorView.getHeight is combined with anchorRect.top, so both must describe the same
            // anchor.
            int contentRectTop = this.anchorRect.top - ((contentHeight - this.anchorView.getHeight()) / 2);
            int contentRectBottom;
            // If the top fails this check, the bubble is pinned minInset.top below the parent top.
            // Otherwise, if its bottom would pass the point minInset.bottom above the parent
            // bottom, it is pulled up to end there.
            if (contentRectTop - this.parentBounds.top <= this.parentBounds.top + this.minInset.top) {
                contentRectTop = this.parentBounds.top + this.minInset.top;
                contentRectBottom = contentRectTop + contentHeight;
            } else {
                contentRectBottom = contentRectTop + contentHeight;
                if (contentRectBottom >= this.parentBounds.bottom - this.minInset.bottom) {
                    contentRectBottom = this.parentBounds.bottom - this.minInset.bottom;
                    contentRectTop = contentRectBottom - contentHeight;
                }
            }
            // The arrow aims at the anchor's vertical center, clamped so its whole base stays
            // between the rounded corners, and is stored relative to the bubble center. Example: a
            // bubble from 100 to 300 with cornerRadius 8 and arrowWidth 24 allows 120 to 280; an
            // anchor center at 290 clamps to 280, so the offset is 80.
            this.arrowOffset.y = MathUtils.clamp((this.anchorRect.bottom + this.anchorRect.top) / 2.0f, contentRectTop + this.cornerRadius + (this.arrowWidth / 2.0f), (contentRectBottom - this.cornerRadius) - (this.arrowWidth / 2.0f)) - ((contentRectBottom + contentRectTop) / 2.0f);
            // The top and bottom margins keep room for the shadow, but never more than the space
            // left to the parent edge.
            this.contentInset.top = Math.min(contentRectTop - this.parentBounds.top, this.resolvedInset.top);
            this.contentInset.bottom = Math.min(this.parentBounds.bottom - contentRectBottom, this.resolvedInset.bottom);
            // The set side keeps its given offset. The far side gets only minInset when the bubble
            // would not fit past the anchor; otherwise it gets the smaller of the leftover space
            // and resolvedInset.
            if (this.offsets.left != -1) {
                this.contentInset.left = this.offsets.left;
                if (this.anchorRect.right + contentWidth + this.minInset.right > this.parentBounds.right) {
                    this.contentInset.right = this.minInset.right;
                } else {
                    this.contentInset.right = Math.min(Math.min(this.parentBounds.right - this.anchorRect.right, this.parentBounds.width() - this.contentInset.left) - contentWidth, this.resolvedInset.right);
                }
            } else {
                this.contentInset.right = this.offsets.right;
                if (this.anchorRect.left - contentWidth - this.minInset.left < this.parentBounds.left) {
                    this.contentInset.left = this.minInset.left;
                } else {
                    this.contentInset.left = Math.min(Math.min(this.anchorRect.left - this.parentBounds.left, this.parentBounds.width() - this.contentInset.right) - contentWidth, this.resolvedInset.left);
                }
            }
        } else {
            // Otherwise the bubble sits above or below the anchor, and the same steps run with the
            // axes swapped, so the arrow moves horizontally.
            int contentRectLeft = this.anchorRect.left - ((contentWidth - this.anchorView.getWidth()) / 2);
            int contentRectRight;
            if (contentRectLeft - this.parentBounds.left <= this.parentBounds.left + this.minInset.left) {
                contentRectLeft = this.parentBounds.left + this.minInset.left;
                contentRectRight = contentRectLeft + contentWidth;
            } else {
                contentRectRight = contentRectLeft + contentWidth;
                if (contentRectRight >= this.parentBounds.right - this.minInset.right) {
                    contentRectRight = this.parentBounds.right - this.minInset.right;
                    contentRectLeft = contentRectRight - contentWidth;
                }
            }
            this.arrowOffset.x = MathUtils.clamp((this.anchorRect.right + this.anchorRect.left) / 2.0f, contentRectLeft + this.cornerRadius + (this.arrowWidth / 2.0f), (contentRectRight - this.cornerRadius) - (this.arrowWidth / 2.0f)) - ((contentRectRight + contentRectLeft) / 2.0f);
            this.contentInset.left = Math.min(contentRectLeft - this.parentBounds.left, this.resolvedInset.left);
            this.contentInset.right = Math.min(this.parentBounds.right - contentRectRight, this.resolvedInset.right);
            // A set top keeps its offset, and the bottom margin follows the same far-side rule as
            // the horizontal case above.
            if (this.offsets.top != -1) {
                this.contentInset.top = this.offsets.top;
                if (this.anchorRect.bottom + contentHeight + this.minInset.bottom > this.parentBounds.bottom) {
                    this.contentInset.bottom = this.minInset.bottom;
                } else {
                    this.contentInset.bottom = Math.min(Math.min(this.parentBounds.bottom - this.anchorRect.bottom, this.parentBounds.height() - this.contentInset.top) - contentHeight, this.resolvedInset.bottom);
                }
            } else {
                this.contentInset.bottom = this.offsets.bottom;
                if (this.anchorRect.top - contentHeight - this.minInset.top < this.parentBounds.top) {
                    this.contentInset.top = this.minInset.top;
                } else {
                    this.contentInset.top = Math.min(Math.min(this.anchorRect.top - this.parentBounds.top, this.parentBounds.height() - this.contentInset.bottom) - contentHeight, this.resolvedInset.top);
                }
            }
        }
        // The measured size is the bubble plus its four margins, and the outline is rebuilt from
        // it here, so every measure also refreshes outlinePath and the pivot.
        setMeasuredDimension(contentWidth + this.contentInset.left + this.contentInset.right, contentHeight + this.contentInset.top + this.contentInset.bottom);
        buildOutline(getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Recomputes the derived insets from the new left minimum. invalidate only redraws, so the new
     * margin reaches contentInset at the next measure.
     */
    public void setMinInsetLeft(int left) {
        this.minInset.left = left;
        updateShadowInsets();
        updateResolvedInset();
        initShadow();
        invalidate();
    }

    /**
     * The cap covers padding and any side arrow as well as the child; onMeasure subtracts both
     * before limiting the child.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * A radius of zero or less drops the shadow paint. The new shadow insets feed resolvedInset,
     * which onMeasure uses on its next pass.
     */
    public void setShadowBlurRadius(int shadowBlurRadius) {
        this.shadowBlurRadius = shadowBlurRadius;
        updateShadowInsets();
        updateResolvedInset();
        initShadow();
        invalidate();
    }

    /**
     * Must be set before the first measure; onMeasure reads all four sides, and whether left or
     * right is set decides which axis the bubble is placed along.
     */
    public void setOffsets(Rect offsets) {
        this.offsets = offsets;
    }

    /**
     * Beyond keeping the bubble inside, its width and height also cap the far-side margins in
     * onMeasure.
     */
    public void setParentBounds(Rect parentBounds) {
        this.parentBounds = parentBounds;
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("TooltipOutlineLayout can host only one direct child");
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("TooltipOutlineLayout can host only one direct child");
        }
        super.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("TooltipOutlineLayout can host only one direct child");
        }
        super.addView(child, index, params);
    }
}
