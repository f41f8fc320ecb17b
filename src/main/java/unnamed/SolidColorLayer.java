/*
 * Draws an animation layer that is a solid rectangle of one color. The rectangle's size and color
 * come from the layer model. getBounds maps the rectangle through the layer's transform, while
 * drawLayer maps its four corners through the parent matrix and fills the resulting shape. The
 * fill alpha combines the parent alpha, the color's own alpha and the composition opacity. A value
 * callback for LottieProperty.K sets a filter that is applied on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class SolidColorLayer extends BaseLayer {

    public final RectF rect = new RectF();
    public final Paint paint = new LayerPaint();

    public final SolidLayerModel layerModel;

    /**
     * Reused buffer of four x,y corner pairs in the order top-left, top-right, bottom-right,
     * bottom-left, so drawing allocates no new array.
     */
    public final float[] cornerPoints = new float[8];
    public final Path path = new Path();

    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, SolidLayerModel layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;
        // The alpha is set again on every draw, so the starting alpha of 0 only matters before the
        // first draw.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.getColor());
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LottieProperty.K) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticValueAnimation<>(callback);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Overwrites whatever the base class computed with the model rectangle mapped through
        // transformMatrix.
        rect.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
        transformMatrix.mapRect(rect);
        outBounds.set(rect);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int layerAlpha = Color.alpha(layerModel.getColor());
        if (layerAlpha == 0) {
            // Fully transparent color: nothing to draw.
            return;
        }

        // Example: parent alpha 255, color alpha 255 and opacity 40 give 1 * (1 * 40 / 100) = 0.4,
        // so the paint alpha becomes 102. A missing opacity counts as 100.
        float opacity = parentAlpha / 255f * (layerAlpha / 255f * (composition.getOpacity() == null ? 100 : ((Integer) composition.getOpacity().h()).intValue()) / 100f);
        paint.setAlpha((int) (opacity * 255));

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.h());
        }

        // Building the path is skipped when the combined alpha truncates to zero, as it does for
        // any opacity below 1/255.
        if ((int) (opacity * 255) > 0) {
            cornerPoints[0] = 0;
            cornerPoints[1] = 0;
            cornerPoints[2] = layerModel.getSolidWidth();
            cornerPoints[3] = 0;
            cornerPoints[4] = layerModel.getSolidWidth();
            cornerPoints[5] = layerModel.getSolidHeight();
            cornerPoints[6] = 0;
            cornerPoints[7] = layerModel.getSolidHeight();
            // Mapping the corners, rather than a rectangle, keeps rotation and skew from the
            // parent matrix, so the filled shape need not be axis-aligned.
            parentMatrix.mapPoints(cornerPoints);

            path.reset();
            path.moveTo(cornerPoints[0], cornerPoints[1]);
            path.lineTo(cornerPoints[2], cornerPoints[3]);
            path.lineTo(cornerPoints[4], cornerPoints[5]);
            path.lineTo(cornerPoints[6], cornerPoints[7]);
            path.lineTo(cornerPoints[0], cornerPoints[1]);
            path.close();

            canvas.drawPath(path, paint);
        }
    }
}
