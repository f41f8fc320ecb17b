/*
 * Supplies a value to a Lottie animation for each frame. computeValue records the frame data in
 * frameHolder and then asks getValue, which by default returns the value given at construction or
 * set later.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueCallback2<T> {
    /**
     * One holder is reused for every call, so getValue overrides should read it during the call
     * and not keep the reference across frames.
     */
    public final LottieFrameInfo<T> frameHolder = new LottieFrameInfo<>();
    @Nullable
    public T value = null;

    public ValueCallback2() {
    }

    public ValueCallback2(@Nullable final T value) {
        this.value = value;
    }

    /**
     * Override this to return whatever you want the value to be for any particular call of this class.
     */
    @Nullable
    public T getValue(LottieFrameInfo<T> frameInfo) {
        // Ignores the frame info, so every frame gets the same value until the field is changed.
        return value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {

    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T computeValue(
            float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        frameHolder.set(
                startFrame,
                endFrame,
                startValue,
                endValue,
                linearKeyframeProgress,
                interpolatedKeyframeProgress,
                overallProgress);
        return getValue(frameHolder);
    }
}
