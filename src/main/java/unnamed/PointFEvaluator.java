package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the quadratic Bezier curve from the start to the end value, bent toward the
 * control point given here.
 */
public class PointFEvaluator implements TypeEvaluator<PointF> {
    public final PointF controlPoint;

    public PointFEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float rest = 1.0f - fraction;
        float x = rest * rest * startValue.x + 2 * fraction * rest * controlPoint.x + fraction * fraction * endValue.x;
        float y = rest * rest * startValue.y + 2 * fraction * rest * controlPoint.y + fraction * fraction * endValue.y;
        return new PointF(x, y);
    }
}
