/*
 * Holds parallel arrays of gradient stop positions and colors, and can overwrite them in place
 * with a blend of two other gradients of equal size.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;

/**
 * Gradient stop positions paired with their colors.
 */
public class ColorGradient {

  public final float[] positions;
  public final int[] colors;

  /**
   * Stores the given arrays by reference, so interpolate writes into the caller's arrays.
   */
  public ColorGradient(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  public int[] getColors() {
    return colors;
  }

  public float[] getPositions() {
    return positions;
  }

  public int size() {
    return colors.length;
  }

  /**
   * Positions blend linearly and colors through GammaEvaluator; for fraction 0.5, positions 0.2
   * and 0.6 give 0.4. This gradient must have at least as many entries as first.
   */
  public void interpolate(ColorGradient first, ColorGradient second, float fraction) {
    if (first.colors.length != second.colors.length) {
      throw new IllegalArgumentException(
          "Cannot interpolate between gradients. Lengths vary ("
              + first.colors.length
              + " vs "
              + second.colors.length
              + ")");
    }
    for (int i = 0; i < first.colors.length; i++) {
      positions[i] = MiscUtils.lerp(first.positions[i], second.positions[i], fraction);
      colors[i] = GammaEvaluator.evaluate(fraction, first.colors[i], second.colors[i]);
    }
  }

}
