/*
 * Wraps a list of PointF keyframes for Lottie; createAnimation yields a PointKeyframeAnimation
 * that animates point values from that list.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframes extends KeyframeAnimationBase<PointF, PointF> {

  public PointKeyframes(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Each call builds a new PointKeyframeAnimation over the same keyframe list.
    return new PointKeyframeAnimation(keyframes);
  }

}
