package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

/**
 * List of {@link ScalePoint} keyframes.
 */
public class ShapeKeyframeList extends KeyframeAnimationBase<ScalePoint, ScalePoint> {
  public ShapeKeyframeList(List<Keyframe2<ScalePoint>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call creates a separate ScalePointAnimation over this list's keyframes.
   */
  @Override public BaseKeyframeAnimation<ScalePoint, ScalePoint> createAnimation() {
    return new ScalePointAnimation(keyframes);
  }
}
