/*
 * Gives a view rounded or circular corners plus an optional border. Values come from a styled
 * TypedArray or from setters, and updatePath turns them into an eight-value radii array, an
 * inverse-filled clip path and a border path. Each setter and each size change rebuilds those
 * paths. beginClipLayer saves an offscreen layer when clipping is needed. drawClipPath then erases
 * everything outside the rounded rect and restores that layer, so the two calls must be paired.
 * draw strokes the border path.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import com.bytedance.android.live.design.R;
import com.bytedance.android.live.design.widget.cornercontrol.CornerControlStyleable;
import com.bytedance.android.live.design.widget.cornercontrol.CornerControllable;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CornerControlHelper<T extends View & CornerControllable> extends CornerViewHelper<T> implements CornerControllable, CornerControlStyleable {

    /**
     * Uniform radius, applied first so any positive per-corner radius or any circular flag
     * overrides it.
     */
    public float radius;
    /**
     * Start-side corner: in RTL it is written to the physical top-right slots, radii[2..3], and
     * the other three corner fields mirror the same way.
     */
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    /**
     * Overrides every radius with half the view's shorter side; the per-corner circular flags
     * below apply after it.
     */
    public boolean circular;
    public boolean topLeftCircular;
    public boolean topRightCircular;
    public boolean bottomLeftCircular;
    public boolean bottomRightCircular;

    /**
     * Resolved against the view's drawable state at draw time; null disables the stroke.
     */
    public ColorStateList strokeColor;
    public float strokeWidth;

    // x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left
    public final float[] radii = new float[8];
    /**
     * Inverse fill, so painting this path with clearPaint touches only the area outside the
     * rounded rect.
     */
    public final Path clipPath = new Path();
    public final Path borderPath = new Path();
    /**
     * DST_OUT with an opaque colour removes the destination wherever it paints, cutting the
     * corners out of the saved layer.
     */
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    /**
     * True when any radius is positive or any circular flag is set; beginClipLayer and
     * drawClipPath both check it, so the save and the restore happen together or not at all.
     */
    public boolean hasClipPath;

    public CornerControlHelper(T view) {
        super(view);
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.WHITE);

        borderPath.setFillType(Path.FillType.WINDING);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void readAttributes(TypedArray t) {
        circular = t.getBoolean(R.styleable.CornerControlHelper_circular, false);
        topLeftCircular = t.getBoolean(R.styleable.CornerControlHelper_topLeftCircular, false);
        topRightCircular = t.getBoolean(R.styleable.CornerControlHelper_topRightCircular, false);
        bottomLeftCircular = t.getBoolean(R.styleable.CornerControlHelper_bottomLeftCircular, false);
        bottomRightCircular = t.getBoolean(R.styleable.CornerControlHelper_bottomRightCircular, false);

        radius = t.getDimension(R.styleable.CornerControlHelper_radius, 0);
        topLeftRadius = t.getDimension(R.styleable.CornerControlHelper_topLeftRadius, 0);
        topRightRadius = t.getDimension(R.styleable.CornerControlHelper_topRightRadius, 0);
        bottomLeftRadius = t.getDimension(R.styleable.CornerControlHelper_bottomLeftRadius, 0);
        bottomRightRadius = t.getDimension(R.styleable.CornerControlHelper_bottomRightRadius, 0);

        int shapeStroke = R.styleable.CornerControlHelper_strokeColor;
        int resId = t.getResourceId(shapeStroke, 0);
        if (resId != 0) {
            // A resource id is loaded through AppCompatResources, which resolves colour-selector
            // resources. A literal colour has no id and is read directly, and when the attribute
            // is absent strokeColor keeps its earlier value.
            strokeColor = AppCompatResources.getColorStateList(view.getContext(), resId);
        } else {
            if (t.hasValue(shapeStroke)) strokeColor = t.getColorStateList(shapeStroke);
        }

        strokeWidth = t.getDimension(R.styleable.CornerControlHelper_strokeWidth, 0);
    }

    @Override
    public void applyCornerControlStyle(int defStyleAttr) {
        applyStyle(defStyleAttr);
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.CornerControlHelper;
    }

    /**
     * Skipping the layer when nothing is rounded avoids an offscreen buffer; must come before the
     * content is drawn and before drawClipPath, which calls restore.
     */
    public void beginClipLayer(Canvas canvas) {
        if (hasClipPath) {
            saveLayer(canvas);
        }
    }

    public void drawContent(Canvas canvas) {

    }

    /**
     * Only the border is drawn here; corner clipping is done by the beginClipLayer and
     * drawClipPath pair.
     */
    public void draw(Canvas canvas) {
        drawStroke(canvas);
    }

    // Erases everything outside the rounded rect, then restores the layer saved in beginClipLayer
    public void drawClipPath(Canvas canvas) {
        if (hasClipPath) {
            canvas.drawPath(clipPath, clearPaint);
            canvas.restore();
        }
    }

    public final void drawStroke(Canvas canvas) {
        // A zero width, a null colour or a colour that is transparent in the current state draws
        // nothing.
        if (this.strokeWidth > 0 && this.strokeColor != null) {
            int color = strokeColor.getColorForState(view.getDrawableState(), 0);
            if (color != Color.TRANSPARENT) {
                // A stroke is centred on the path, and the path runs along the view's edges, so
                // half of it lies outside the bounds; doubling leaves strokeWidth visible inside
                // the view.
                strokePaint.setStrokeWidth(strokeWidth * 2);
                strokePaint.setColor(color);
                canvas.drawPath(borderPath, strokePaint);
            }
        }
    }

    /**
     * The layer spans the full view bounds; the overload without flags exists only from Lollipop,
     * older levels pass ALL_SAVE_FLAG.
     */
    public final void saveLayer(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.saveLayer(0, 0, view.getWidth(), view.getHeight(), null);
        } else {
            //noinspection deprecation
            canvas.saveLayer(0, 0, view.getWidth(), view.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        }
    }

    /**
     * Circular corners depend on the view's size, so the paths must be rebuilt whenever it
     * changes.
     */
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        updatePath();
        view.invalidate();
    }

    /**
     * Does nothing while the view has zero width or height, leaving the previous paths and
     * hasClipPath unchanged. Later steps win: uniform radius, per-corner radii, circular, then
     * per-corner circular. Example, LTR 200x100 view with radius 8, topRightRadius 16 and
     * bottomLeftCircular: radii becomes [8,8,16,16,8,8,50,50]; in RTL it becomes
     * [16,16,8,8,50,50,8,8].
     */
    public final void updatePath() {
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            clipPath.reset();
            borderPath.reset();
            hasClipPath = false;

            float width = view.getWidth();
            float height = view.getHeight();

            rect.set(0, 0, width, height);

            Arrays.fill(radii, 0);

            float shortDimension = Math.min(width, height);
            // Half the shorter side rounds that edge into a full semicircle, e.g. 50 for a 200x100
            // view; this local shadows the radius field.
            float radius = shortDimension / 2;

            // Only positive values count, so zero or negative leaves the corner square or keeps an
            // earlier value.
            if (this.radius > 0) {
                hasClipPath = true;
                radii[0] = this.radius;
                radii[1] = this.radius;
                radii[2] = this.radius;
                radii[3] = this.radius;
                radii[4] = this.radius;
                radii[5] = this.radius;
                radii[6] = this.radius;
                radii[7] = this.radius;
            }

            if (topLeftRadius > 0) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[0] = topLeftRadius;
                    radii[1] = topLeftRadius;
                } else {
                    radii[2] = topLeftRadius;
                    radii[3] = topLeftRadius;
                }
            }

            if (topRightRadius > 0) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[2] = topRightRadius;
                    radii[3] = topRightRadius;
                } else {
                    radii[0] = topRightRadius;
                    radii[1] = topRightRadius;
                }
            }

            if (bottomLeftRadius > 0) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[6] = bottomLeftRadius;
                    radii[7] = bottomLeftRadius;
                } else {
                    radii[4] = bottomLeftRadius;
                    radii[5] = bottomLeftRadius;
                }
            }

            if (bottomRightRadius > 0) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[4] = bottomRightRadius;
                    radii[5] = bottomRightRadius;
                } else {
                    radii[6] = bottomRightRadius;
                    radii[7] = bottomRightRadius;
                }
            }


            // Replaces all eight entries, discarding every explicit radius set above.
            if (circular) {
                hasClipPath = true;
                Arrays.fill(radii, radius);
            }

            if (topLeftCircular) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[0] = radius;
                    radii[1] = radius;
                } else {
                    radii[2] = radius;
                    radii[3] = radius;
                }
            }

            if (topRightCircular) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[2] = radius;
                    radii[3] = radius;
                } else {
                    radii[0] = radius;
                    radii[1] = radius;
                }
            }

            if (bottomLeftCircular) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[6] = radius;
                    radii[7] = radius;
                } else {
                    radii[4] = radius;
                    radii[5] = radius;
                }
            }

            if (bottomRightCircular) {
                hasClipPath = true;
                if (!isRtl) {
                    radii[4] = radius;
                    radii[5] = radius;
                } else {
                    radii[6] = radius;
                    radii[7] = radius;
                }
            }

            // The clip path is filled only when rounding is needed. The border path below is
            // always rebuilt, so without rounding the stroke follows the plain rectangle.
            if (hasClipPath) {
                clipPath.addRoundRect(rect, radii, Path.Direction.CW);
            }

            borderPath.addRoundRect(rect, radii, Path.Direction.CW);
        }
    }

    public float getRadius() {
        return radius;
    }

    public float getTopLeftRadius() {
        return topLeftRadius;
    }

    public float getTopRightRadius() {
        return topRightRadius;
    }

    public float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public float getBottomRightRadius() {
        return bottomRightRadius;
    }

    public boolean isCircular() {
        return circular;
    }

    public boolean isTopLeftCircular() {
        return topLeftCircular;
    }

    public boolean isTopRightCircular() {
        return topRightCircular;
    }

    public boolean isBottomLeftCircular() {
        return bottomLeftCircular;
    }

    public boolean isBottomRightCircular() {
        return bottomRightCircular;
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Each radius and circular setter changes geometry, so it rebuilds the paths before requesting
     * a redraw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    public void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        updatePath();
        view.invalidate();
    }

    public void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
        updatePath();
        view.invalidate();
    }

    public void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        updatePath();
        view.invalidate();
    }

    public void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        updatePath();
        view.invalidate();
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
        updatePath();
        view.invalidate();
    }

    public void setTopLeftCircular(boolean topLeftCircular) {
        this.topLeftCircular = topLeftCircular;
        updatePath();
        view.invalidate();
    }

    public void setTopRightCircular(boolean topRightCircular) {
        this.topRightCircular = topRightCircular;
        updatePath();
        view.invalidate();
    }

    public void setBottomLeftCircular(boolean bottomLeftCircular) {
        this.bottomLeftCircular = bottomLeftCircular;
        updatePath();
        view.invalidate();
    }

    public void setBottomRightCircular(boolean bottomRightCircular) {
        this.bottomRightCircular = bottomRightCircular;
        updatePath();
        view.invalidate();
    }

    /**
     * Wraps one colour in a state list that returns it for every state; stroke setters only
     * invalidate because the stroke does not change the paths.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = ColorStateList.valueOf(strokeColor);
        view.invalidate();
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        view.invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        view.invalidate();
    }
}
