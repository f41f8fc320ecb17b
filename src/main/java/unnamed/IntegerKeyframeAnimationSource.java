package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class IntegerKeyframeAnimationSource extends KeyframeAnimationBase<Integer, Integer> {

    public IntegerKeyframeAnimationSource(List<Keyframe2<Integer>> keyFrames) {
        super(keyFrames);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call returns a new IntegerKeyframeAnimation built from this source's keyframes.
        return new IntegerKeyframeAnimation(keyframes);
    }
}
