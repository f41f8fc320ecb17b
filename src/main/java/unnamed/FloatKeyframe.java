/*
 * Holds float keyframe data, built either from the single value 0f or from a keyframe list, which
 * createAnimation turns into a FloatKeyframeAnimation over the stored keyframes.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatKeyframe extends KeyframeAnimationBase<Float, Float> {
    public FloatKeyframe() {
        super(0f);
    }

    public FloatKeyframe(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
