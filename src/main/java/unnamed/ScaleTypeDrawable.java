package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.common.internal.Objects;
import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.drawee.drawable.ScalingUtils;

public class ScaleTypeDrawable extends ForwardingDrawable {

    public ScalingUtils.ScaleType scaleType;
    public PointF focusPoint = null;
    public int intrinsicWidth = 0;
    public int intrinsicHeight = 0;
    public Matrix drawMatrix;
    public Matrix tempMatrix = new Matrix();
    public Object lastState;

    public ScaleTypeDrawable(Drawable drawable, ScalingUtils.ScaleType scaleType) {
        // A null drawable is rejected here. scaleType is not checked.
        super(Preconditions.checkNotNull(drawable));
        this.scaleType = scaleType;
    }

    /**
     * @return current scale type
     */
    public ScalingUtils.ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public Drawable setCurrent(Drawable newDrawable) {
        Drawable previousDrawable = super.setCurrent(newDrawable);
        updateDrawMatrix();
        return previousDrawable;
    }

    /**
     * Updates draw matrix based on current drawable/drawable bounds and scale type settings.
     */
    public void updateDrawMatrix() {
        // drawMatrix stays null when the drawable has no positive intrinsic size, already matches
        // the bounds, or scaleType is ScaleType.a. Otherwise the drawable keeps its intrinsic size
        // and the matrix maps it into the bounds. For example, 100x50 in 200x200 gives drawable
        // bounds (0,0,100,50) plus a transform.
        Drawable mCurrentDrawable = getCurrent();
        Rect bounds = getBounds();
        int bw = bounds.width();
        int bh = bounds.height();
        // These cached sizes let refreshIfChanged detect a later size change.
        intrinsicWidth = mCurrentDrawable.getIntrinsicWidth();
        intrinsicHeight = mCurrentDrawable.getIntrinsicHeight();
        boolean fits = (intrinsicWidth <= 0 || intrinsicHeight <= 0)
                || ((bw == intrinsicWidth) && (bh == intrinsicHeight));
        if (fits) {
            // no intrinsic size or it already matches the bounds, no need for matrix.
            mCurrentDrawable.setBounds(bounds);
            drawMatrix = null;
        } else {
            if (scaleType == ScalingUtils.ScaleType.FIT_XY) {
                // no scaling but still need to set the bounds.
                mCurrentDrawable.setBounds(bounds);
                drawMatrix = null;
            } else {
                // generic scaling case.
                mCurrentDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                scaleType.getTransform(
                        tempMatrix,
                        bounds,
                        intrinsicWidth,
                        intrinsicHeight,
                        focusPoint != null ? focusPoint.x : 0.5f,
                        focusPoint != null ? focusPoint.y : 0.5f);
                // drawMatrix shares tempMatrix, so every recalculation overwrites the same Matrix
                // object.
                drawMatrix = tempMatrix;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Refreshing first makes a stateful scale type or size change take effect in this frame.
        refreshIfChanged();
        if (drawMatrix != null) {
            int saveCount = canvas.save();
            // Clipping keeps scaled content that overflows from drawing outside the bounds.
            canvas.clipRect(getBounds());
            canvas.concat(drawMatrix);
            super.draw(canvas);
            canvas.restoreToCount(saveCount);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Recalculates {@link #drawMatrix} when the state of a {@link ScalingUtils.StatefulScaleType}
     * or the intrinsic size of the current drawable has changed.
     */
    public final void refreshIfChanged() {
        boolean changeScaleType = false;
        if (scaleType instanceof ScalingUtils.StatefulScaleType) {
            Object state = ((ScalingUtils.StatefulScaleType) scaleType).getState();
            // A null state always counts as changed, so the matrix is recomputed on every call.
            changeScaleType = state == null || !state.equals(lastState);
            lastState = state;
        }

        // A change in intrinsic size forces a recompute even for a stateless scale type.
        if (intrinsicWidth != getCurrent().getIntrinsicWidth() ||
                intrinsicHeight != getCurrent().getIntrinsicHeight()) {
            changeScaleType = true;
        }

        if (changeScaleType) {
            updateDrawMatrix();
        }
    }


    /**
     * Sets focus point for the image determining how the image is positioned within given bounds.
     * It is passed to {@link ScalingUtils.ScaleType#getTransform}; without it the center (0.5, 0.5) is used.
     *
     * @param focusPoint image focus point coordinates
     */
    public void setFocusPoint(PointF focusPoint) {
        if (Objects.equal(this.focusPoint, focusPoint)) {
            return;
        }
        // The point's values are copied into an owned PointF, so later edits to the caller's
        // object have no effect.
        if (focusPoint == null) {
            this.focusPoint = null;
        } else {
            if (this.focusPoint == null) {
                this.focusPoint = new PointF();
            }
            this.focusPoint.set(focusPoint);
        }
        updateDrawMatrix();
        invalidateSelf();
    }

    @Override
    public void getTransform(Matrix transform) {
        // The parent transform comes first, and the scaling matrix is applied on top after a
        // refresh.
        getParentTransform(transform);
        refreshIfChanged();
        if (drawMatrix != null) {
            transform.preConcat(drawMatrix);
        }
    }

    /**
     * Sets new scale type from {@link ScalingUtils}class.
     *
     * @param scaleType A new ScaleType constant.
     */
    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        if (Objects.equal(this.scaleType, scaleType)) {
            return;
        }
        this.scaleType = scaleType;
        // Clearing lastState makes a new stateful type compare against nothing.
        lastState = null;
        updateDrawMatrix();
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // New bounds always need a new matrix.
        updateDrawMatrix();
    }
}
