/*
 * Produces float values for keyframe animation. getFloatValue feeds the current keyframe and
 * progress into computeFloatValue, as does getValue, the generic hook. A registered valueCallback
 * may supply the value; otherwise the start and end floats are interpolated by progress.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends ListKeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<Keyframe2<Float>> keyframes) {
    super(keyframes);
  }

  public float getFloatValue() {
    Keyframe2<Float> currentKeyframe = getCurrentKeyframe();
    return computeFloatValue(currentKeyframe, getCurrentProgress());
  }

  public float computeFloatValue(Keyframe2<Float> keyframe, float keyframeProgress) {
    // Both ends are needed for either path, so a keyframe missing one fails here before the
    // callback is asked.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    // The callback also receives the frames and the overall start and end progress. If it returns
    // null, the default interpolation is used.
    if (valueCallback != null) {
      Float value =
          valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame,
              keyframe.startValue, keyframe.endValue,
              keyframeProgress, getStartProgress(), getEndProgress());
      if (value != null) {
        return value;
      }
    }
    // Interpolates between the keyframe's start and end floats at keyframeProgress.
    return MiscUtils.lerpFloat(keyframe.getStartFloatValue(), keyframe.getEndFloatValue(),
        keyframeProgress);
  }

  @Override public Float getValue(Keyframe2<Float> keyframe, float keyframeProgress) {
    return computeFloatValue(keyframe, keyframeProgress);
  }
}
