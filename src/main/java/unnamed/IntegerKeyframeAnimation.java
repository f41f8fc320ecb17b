/*
 * Integer keyframe animation that computes the current value from the active keyframe; an optional
 * value callback can override linear interpolation.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends ListKeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe2<Integer>> keyframes) {
        super(keyframes);
    }

    public int getCurrentValue() {
        return valueAt(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public int valueAt(Keyframe2<Integer> keyframe, float animationProgress) {
        // Both endpoints are required even when a callback would supply the value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.valueCallback != null) {
            Integer ret = valueCallback.computeValue(keyframe.startFrame,
                    keyframe.endFrame,
                    keyframe.startValue,
                    keyframe.endValue,
                    animationProgress,
                    getLinearProgress(),
                    getOverallProgress());
            // A null result from the callback falls back to interpolation between the keyframe's
            // integer endpoints.
            if (ret != null) {
                return ret;
            }
        }
        return MiscUtils.lerpInt(keyframe.getStartValueInt(), keyframe.getEndValueInt(), animationProgress);
    }

    @Override
    public Integer interpolate(Keyframe2<Integer> keyframe, float keyframeProgress) {
        // Boxed path used by the generic base class, following the same rules.
        return valueAt(keyframe, keyframeProgress);
    }
}
