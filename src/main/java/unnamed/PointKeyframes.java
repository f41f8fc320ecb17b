package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class PointKeyframes extends KeyframeAnimationBase<PointF, PointF> {

  public PointKeyframes(List<Keyframe2<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Each call builds a new PointAnimation over the same keyframe list.
    return new PointAnimation(keyframes);
  }

}
