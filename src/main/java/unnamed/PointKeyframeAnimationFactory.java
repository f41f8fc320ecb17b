/*
 * Holds ColorGradient keyframes and, through createAnimation, turns them into an
 * ArrayKeyframeAnimator, exposed as a Lottie BaseKeyframeAnimation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class PointKeyframeAnimationFactory extends KeyframeAnimationBase<ColorGradient, ColorGradient> {

  public PointKeyframeAnimationFactory(List<Keyframe2<ColorGradient>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<ColorGradient, ColorGradient> createAnimation() {
    // Each call builds a new animator over the same inherited keyframes list.
    return new ArrayKeyframeAnimator(keyframes);
  }
}
