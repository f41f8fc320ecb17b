/*
 * A keyframe animation with an empty keyframe list, whose value always comes from the callback
 * handed to n in the constructor. h calls e.b with zero progress, defaultValue as both the start
 * and end value, and f() for the rest. i ignores its keyframe and progress and returns h(). m only
 * stores progress in d, and k calls the superclass only when e is set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.Collections;

public class StaticValueAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A defaultValue;

    public StaticValueAnimation(LottieValueCallback<A> callback) {
        this(callback, null);
    }

    public StaticValueAnimation(LottieValueCallback<A> callback, @Nullable A defaultValue) {
        super(Collections.emptyList());
        n(callback);
        this.defaultValue = defaultValue;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public float c() {
        return 1.0f;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public A h() {
        LottieValueCallback<A> valueCallback = this.e;
        A value = this.defaultValue;
        return valueCallback.b(0.0f, 0.0f, value, value, f(), f(), f());
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public A i(Keyframe<K> keyframe, float keyframeProgress) {
        return h();
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public void k() {
        if (this.e != null) {
            super.k();
        }
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
    public void m(float progress) {
        this.d = progress;
    }
}
