/*
 * Draws a horizontal row of filled circles centered in the view, one of them painted in a selected
 * color on top of the others. The constructor reads sizes, colors and effect flags from XML
 * attributes, builds the paints and registers a one-shot pre-draw listener that computes the dot
 * centers. onSizeChanged and setDotCount recompute the centers from the current width, height and
 * count. setCurrentPosition moves the highlighted circle to another stored center, and onDraw
 * paints normal dots first and the selected dot last.
 */
package com.bytedance.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.common.util.R;

import java.util.ArrayList;

public class ViewPagerIndicator extends View {
    public static final String TAG = ViewPagerIndicator.class.getSimpleName();
    public ArrayList<PointF> dotCenters;
    public Paint dotPaint;
    public int dotCount;
    public int viewWidth;
    public int viewHeight;
    public final float dotRadius;
    public final int dotDistance;
    public final int normalColor;
    public final int selectedColor;
    public final int shadowLayerColor;
    public final int shadowLayerRadius;
    public final boolean blurMaskEnable;
    public final int blurMaskColor;
    public PointF selectedCenter;
    public Paint blurPaint;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 从 attr.xml 中读取属性值的 int 值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator, 0, 0);
        try {
            // getDimensionPixelOffset truncates to whole pixels; without the attribute the radius
            // is 8 px and the gap between dots is 10 px.
            this.dotRadius = typedArray.getDimensionPixelOffset(R.styleable.ViewPagerIndicator_indicator_radius, 8);
            this.dotDistance = typedArray.getDimensionPixelOffset(R.styleable.ViewPagerIndicator_indicator_distance, 10);
            this.dotCount = typedArray.getInt(R.styleable.ViewPagerIndicator_indicator_count, 0);
            this.normalColor = typedArray.getColor(R.styleable.ViewPagerIndicator_indicator_normal_color, Color.parseColor("#80ffffff"));
            this.selectedColor = typedArray.getColor(R.styleable.ViewPagerIndicator_indicator_selected_color, getResources().getColor(R.color.white));
            //阴影层与半径
            this.shadowLayerColor = typedArray.getColor(R.styleable.ViewPagerIndicator_indicator_shadow_layer_color, getResources().getColor(R.color.transparent));
            this.shadowLayerRadius = typedArray.getDimensionPixelOffset(R.styleable.ViewPagerIndicator_indicator_shadow_layer_radius, 0);
            //发光色
            this.blurMaskEnable = typedArray.getBoolean(R.styleable.ViewPagerIndicator_indicator_blur_mask_enable, false);
            this.blurMaskColor = typedArray.getColor(R.styleable.ViewPagerIndicator_indicator_blur_mask_color, getResources().getColor(R.color.transparent));

        } finally {
            typedArray.recycle();
        }
        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Log.i(ViewPagerIndicator.getLogTag(), "onPreDraw");
                // The listener removes itself, so centers are computed only once, before the first
                // draw; returning true lets that draw go ahead.
                ViewPagerIndicator.this.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewPagerIndicator.relayout(ViewPagerIndicator.this);
                return true;
            }
        });

        initPaints();
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void relayout(ViewPagerIndicator indicator) {
        indicator.computeDotPositions();
    }

    /**
     * Must run after the attributes are read, because the shadow and blur settings come from those
     * final fields.
     */
    public final void initPaints() {
        this.dotCenters = new ArrayList();

        this.dotPaint = new Paint();
        this.dotPaint.setAntiAlias(true);
        this.dotPaint.setStyle(Paint.Style.FILL);
        if(this.shadowLayerRadius>0){
            this.dotPaint.setShadowLayer(this.shadowLayerRadius, 0.0F, 0.0F, this.shadowLayerColor);
        }
        if (blurMaskEnable) {
            this.blurPaint = new Paint();
            this.blurPaint.setStyle(Paint.Style.FILL);
            this.blurPaint.setMaskFilter(new BlurMaskFilter(dotRadius, BlurMaskFilter.Blur.OUTER));//设置模糊效果
            this.blurPaint.setColor(blurMaskColor);
        }
        // Shadow layers on shapes and BlurMaskFilter are not drawn by hardware-accelerated
        // canvases, so the view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Clears dotCenters, refills it for the current count and size, and resets the selection to
     * the first dot.
     */
    public final void computeDotPositions() {
        // A count of zero or less clears the old centers and returns; it also keeps get(0) below
        // from failing on an empty list.
        this.dotCenters.clear();
        if (this.dotCount <= 0) return;
        // The width left over after all diameters and gaps, split equally on both sides. Example:
        // width 100, radius 8, count 3, distance 10 gives 100 - 48 - 20 = 32, a margin of 16, and
        // centers at x = 24, 50, 76.
        float freeWidth = this.viewWidth - 2.0F * this.dotRadius * this.dotCount - (this.dotCount - 1) * this.dotDistance;
        float leftMargin = freeWidth * 0.5F;
        for (int i = 0; i < this.dotCount; ++i) {
            PointF center = new PointF();
            center.x = (this.dotRadius * 2.0F * i + leftMargin + this.dotDistance * i + this.dotRadius);
            // Every dot sits on the vertical middle of the view.
            center.y = (this.viewHeight * 0.5F);
            this.dotCenters.add(center);
        }
        this.selectedCenter = new PointF();
        this.selectedCenter.x = this.dotCenters.get(0).x;
        this.selectedCenter.y = this.dotCenters.get(0).y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotPaint == null) {
            return;
        }

        // The shared paint is switched to selectedColor further down, so it must be reset to the
        // normal color on each draw.
        dotPaint.setColor(this.normalColor);
        for (PointF point : dotCenters) {
            // The blur halo is drawn beneath each normal dot only; the selected dot is painted
            // without one.
            if (blurMaskEnable && blurPaint != null) {
                canvas.drawCircle(point.x, point.y, dotRadius, blurPaint);
            }
            canvas.drawCircle(point.x, point.y, dotRadius, this.dotPaint);
        }

        this.dotPaint.setColor(this.selectedColor);
        if (this.selectedCenter != null && this.dotCenters.size() > 0) {
            canvas.drawCircle(this.selectedCenter.x, this.selectedCenter.y, this.dotRadius, this.dotPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The selected index is read before setDotCount, because recomputing resets the selection
        // to dot 0; it is then restored on the new centers.
        if (this.dotCount > 0) {
            int selected = selectedIndex();
            setDotCount(this.dotCount);
            setCurrentPosition(selected);
        }
    }

    /**
     * Finds the selection by matching x against the stored centers, and falls back to 0 when there
     * is no selection or no match.
     */
    private int selectedIndex() {
        if (this.selectedCenter == null) return 0;
        for (int i = 0; i < this.dotCenters.size(); ++i) {
            if (this.dotCenters.get(i).x == this.selectedCenter.x) return i;
        }
        return 0;
    }

    public void setCurrentPosition(int position) {
        if (position >= this.dotCenters.size()) {
            return;
        }
        // Only x changes, since all centers share the same y.
        this.selectedCenter.x = this.dotCenters.get(position).x;
        invalidate();
    }

    public void setDotCount(int count) {
        // Changing the count always moves the selection back to the first dot.
        this.dotCount = count;
        computeDotPositions();
        invalidate();
    }
}
