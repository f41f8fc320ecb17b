/*
 * Draws a translucent mask over the whole view with a transparent rectangular or oval hole marking
 * the crop area. onSizeChanged computes the hole's rectangle from the margin, aspect ratio and
 * optional top offset, and onDraw then builds the mask bitmap from it and caches it. The mask's
 * darkness is the view's own alpha: startDarkAnimation raises it from 0.5 to 0.85, restore puts it
 * back to 0.5, and an OnMaskChangeListener is told about both. The setters only take effect at the
 * next size change, so they must be called before layout.
 */
package com.bytedance.android.livesdk.utils.crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.android.livesdk.R;

public class PreviewBoxView extends View {

    public interface ShapeType {}

    /**
     * Null until the first onSizeChanged; onDraw draws nothing while it is null.
     */
    public RectF cropRect;
    public Context context;
    // 1 cuts an oval out of the mask, anything else a rectangle
    public int shapeType = 0;
    public Bitmap maskBitmap;
    public int horizontalMargin;
    public Paint maskPaint;
    public float maskAlpha;
    public ValueAnimator animator;
    public boolean animationRunning = false;
    public float aspectRatio = 0.5625f;
    public int topOffset = -1;

    public OnMaskChangeListener maskChangeListener;

    public PreviewBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        // Called with 16 dp; the result is truncated to whole pixels.
        horizontalMargin = (int) dpToPx(context, 16);
        maskAlpha = 0.5f;
        setAlpha(maskAlpha);
    }

    public static float dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Adding 0.5 makes the later int cast round to nearest, e.g. 16 dp at density 3 gives
        // 48.5, which becomes 48.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static int getMaskColor(Context context) {
        if (context != null) {
            return context.getResources().getColor(R.color.ttlive_interact_dialog);
        } else {
            return Color.parseColor("#d9161823");
        }
    }

    public PreviewBoxView setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public PreviewBoxView setAspectRatio(float ratio) {
        this.aspectRatio = ratio;
        return this;
    }

    public Rect getVisibleRect() {
        Rect rect = new Rect();
        rect.set((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
        return rect;
    }

    public PreviewBoxView setShapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    /**
     * Cancelling fires the animator's onAnimationEnd, which sets maskAlpha to 0.85 and clears
     * animationRunning. The check below then sees 0.85, so the alpha resets and the listener is
     * notified. If the alpha is already 0.5, the listener is not called.
     */
    public void restore() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        if (Math.abs(maskAlpha - 0.5f) < Float.MIN_NORMAL) {
            return;
        }
        maskAlpha = 0.5f;
        setAlpha(maskAlpha);
        if (maskChangeListener != null) {
            maskChangeListener.onRestored();
        }
    }

    public void startDarkAnimation() {
        // Skipped while a run is in progress or the mask is already fully dark. Otherwise it
        // always animates from 0.5, whatever the current alpha.
        if (Math.abs(maskAlpha - 0.85f) < Float.MIN_NORMAL || animationRunning) {
            return;
        }
        animationRunning = true;
        animator = ValueAnimator.ofFloat(0.5f, 0.85f);
        animator.setEvaluator(new FloatEvaluator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(final ValueAnimator animation) {
                // The fraction passed on runs from 0 to 1 over the 300 ms, after the 300 ms start
                // delay.
                maskAlpha = (Float) animation.getAnimatedValue();
                setAlpha(maskAlpha);
                if (maskChangeListener != null) {
                    maskChangeListener.onDarkProgressUpdate(animation.getAnimatedFraction());
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(final Animator animation) {
                maskAlpha = 0.85f;
                animationRunning = false;
            }
        });
        animator.setStartDelay(300);
        animator.start();
    }

    @Override public void onDraw(final Canvas canvas) {
        if (cropRect == null) {
            return;
        }
        drawMask(canvas);
    }

    public final void drawMask(final Canvas canvas) {
        // Built on first draw and reused, and rebuilt when the view size changes. Other changes to
        // crop rect, margin, ratio or shape do not rebuild it.
        if (maskBitmap == null || maskBitmap.getWidth() != getWidth() || maskBitmap.getHeight() != getHeight()) {
            int maskColor = getMaskColor(context);
            maskBitmap = createMaskBitmap(getWidth(), getHeight(), cropRect, maskColor, shapeType == 1);
        }
        // maskPaint has no alpha of its own; the darkness comes from the view alpha set with
        // setAlpha.
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
    }

    /**
     * Fills the bitmap with canvasColor, then draws the crop shape with CLEAR mode. This makes
     * those pixels fully transparent, so the content below shows through the hole.
     */
    public final Bitmap createMaskBitmap(int width, int height, RectF cropRect, int canvasColor, boolean isCircle) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(canvasColor);
        Paint tempPaint = new Paint();
        tempPaint.setAntiAlias(true);
        tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (isCircle) {
            canvas.drawOval(cropRect, tempPaint);
        } else {
            canvas.drawRect(cropRect, tempPaint);
        }
        return bitmap;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    /**
     * For width 1080, margin 48 and ratio 0.5625: rectWidth 984, rectHeight 553 (553.5 truncated).
     * On height 1920, top is (1920-553)/2 = 683 and bottom is 1236. A topOffset of zero or more
     * replaces the centred top. The centred top is clamped at 0 when the rectangle is taller than
     * the view.
     */
    public final void updateCropRect() {
        int rectWidth = getWidth() - horizontalMargin * 2;
        int rectHeight = (int) (rectWidth * aspectRatio);
        int top = topOffset >= 0 ? topOffset : Math.max(0, (getHeight() - rectHeight) / 2);
        int bottom = top + rectHeight;
        cropRect = new RectF(horizontalMargin, top, horizontalMargin + rectWidth, bottom);
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass through the mask to the views beneath it.
        return false;
    }

    public interface OnMaskChangeListener {
        void onDarkProgressUpdate(float f);

        void onRestored();
    }
}
