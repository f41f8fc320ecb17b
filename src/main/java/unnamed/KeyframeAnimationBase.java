package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;
import java.util.List;

/**
 * An animatable value: its keyframes, from which each subclass makes the animation that plays
 * them. A single value stands as one static keyframe.
 */
public abstract class KeyframeAnimationBase<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframeAnimationBase(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public KeyframeAnimationBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation<V, O> createAnimation();
}
