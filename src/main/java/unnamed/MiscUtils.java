/*
 * Numeric helpers for clamping, floor division and interpolation, plus Lottie path and key-path
 * helpers.
 */
package unnamed;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

import java.util.List;

public class MiscUtils {
  /**
   * Shared scratch point that holds the previous segment's end point while applyShapeToPath runs.
   */
  public static PointF tempPoint = new PointF();

  public static PointF add(PointF a, PointF b) {
    return new PointF(a.x + b.x, a.y + b.y);
  }

  /**
   * Clamps a into [b, c]. If b is greater than c, the result is always b; for example
   * clampDouble(5, 10, 0) gives 10.
   */
  public static double clampDouble(double a, double b, double c) {
    return Math.max(b, Math.min(c, a));
  }

  public static float clampFloat(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  public static int clampInt(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Rounds toward negative infinity instead of toward zero. For -7 / 2, Java gives -3; the signs
   * differ and -3 * 2 is not -7, so the result is -4. A zero divisor throws ArithmeticException.
   */
  public static int floorDiv(int dividend, int divisor) {
    int quotient = dividend / divisor;
    if ((dividend ^ divisor) < 0 && quotient * divisor != dividend) {
      return quotient - 1;
    }
    return quotient;
  }

  /**
   * Both arguments are truncated toward zero before the modulo, so -7.5 becomes -7 and 2.9 becomes
   * 2.
   */
  public static int floorModFloat(float dividend, float divisor) {
    return floorMod((int) dividend, (int) divisor);
  }

  /**
   * The result takes the divisor's sign: floorMod(-7, 2) = -7 - (-4 * 2) = 1.
   */
  public static int floorMod(int dividend, int divisor) {
    return dividend - (floorDiv(dividend, divisor) * divisor);
  }

  /**
   * When keyPath matches the content's name at this depth, adds a path built from keyPath2 plus
   * that name and resolved to the content.
   */
  public static void resolveKeyPath(
      KeyPath keyPath,
      int depth,
      List<KeyPath> list,
      KeyPath keyPath2,
      KeyPathElementContent keyPathElementContent) {
    if (keyPath.matches(keyPathElementContent.getName(), depth)) {
      list.add(keyPath2.addKey(keyPathElementContent.getName()).resolve(keyPathElementContent));
    }
  }

  public static boolean isInRange(float value, float min, float max) {
    return value >= min && value <= max;
  }

    public static double lerpDouble(
            double a, double b, @FloatRange(from = 0.0D, to = 1.0D) double t) {
        return a + t * (b - a);
    }

    public static float lerpFloat(
            float a, float b, @FloatRange(from = 0.0D, to = 1.0D) float t) {
        return a + t * (b - a);
    }

    /**
     * The cast truncates toward zero, so lerpInt(0, 3, 0.5) gives 1.
     */
    public static int lerpInt(int a, int b, @FloatRange(from = 0.0D, to = 1.0D) float t) {
        return (int) (a + t * (b - a));
    }

  /**
   * Rebuilds the path from scratch. Each curve starts where the previous vertex ended, which
   * tempPoint tracks, and the path is closed only for closed shapes.
   */
  public static void applyShapeToPath(ShapeData shapeData, Path path) {
    path.reset();
    PointF initialPoint = shapeData.getInitialPoint();
    path.moveTo(initialPoint.x, initialPoint.y);
    tempPoint.x = initialPoint.x;
    tempPoint.y = initialPoint.y;
    for (int i = 0; i < shapeData.getCurves().size(); i++) {
      CubicCurveData triplePoints = shapeData.getCurves().get(i);
      PointF firstPoint = triplePoints.getControlPoint1();
      PointF secondPoint = triplePoints.getControlPoint2();
      PointF thirdPoint = triplePoints.getVertex();
      // A curve whose control points sit on its end points is drawn as a straight line
      if (!firstPoint.equals(tempPoint) || !secondPoint.equals(thirdPoint)) {
        path.cubicTo(firstPoint.x, firstPoint.y, secondPoint.x, secondPoint.y, thirdPoint.x, thirdPoint.y);
      } else {
        path.lineTo(thirdPoint.x, thirdPoint.y);
      }
      tempPoint.x = thirdPoint.x;
      tempPoint.y = thirdPoint.y;
    }
    if (shapeData.isClosed()) {
      path.close();
    }
  }
}
