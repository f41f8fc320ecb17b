package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

/**
 * List of {@link ScaleXY} keyframes.
 */
public class ShapeKeyframeList extends KeyframeAnimationBase<ScaleXY, ScaleXY> {
  public ShapeKeyframeList(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call creates a separate ScaleKeyframeAnimation over this list's keyframes.
   */
  @Override public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}
