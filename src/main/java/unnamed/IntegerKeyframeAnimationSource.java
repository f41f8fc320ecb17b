/*
 * Holds a list of integer keyframes and turns it into a Lottie IntegerKeyframeAnimation when an
 * animation is needed.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframeAnimationSource extends KeyframeAnimationBase<Integer, Integer> {

    public IntegerKeyframeAnimationSource(List<Keyframe<Integer>> keyFrames) {
        super(keyFrames);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Uses the keyframes field kept by the base class from the constructor.
        return new IntegerKeyframeAnimation(keyframes);
    }
}
