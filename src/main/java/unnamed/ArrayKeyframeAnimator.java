/*
 * Animates a color gradient between keyframes by interpolating into one ColorGradient that is
 * reused for every frame, so callers get the same object back each time.
 */
package unnamed;

import java.util.List;

/**
 * 渐变色关键帧动画
 */
public class ArrayKeyframeAnimator extends ListKeyframeAnimation<ColorGradient> {

    // Cached to avoid allocations.
    public final ColorGradient result;

    public ArrayKeyframeAnimator(List<Keyframe<ColorGradient>> keyframes) {
        super(keyframes);
        // The result's color count comes from the first keyframe's start value, or zero if that is
        // null.
        int numColors = 0;
        ColorGradient colorGradient = keyframes.get(0).startValue;
        if (colorGradient != null) {
            numColors = colorGradient.size();
        }
        result = new ColorGradient(new float[numColors], new int[numColors]);
    }

    @Override
    public ColorGradient getValue(Keyframe<ColorGradient> keyframe, float keyframeProgress) {
        result.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return result;
    }
}
