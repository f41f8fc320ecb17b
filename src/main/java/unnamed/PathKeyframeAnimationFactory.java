/*
 * Turns a list of Lottie ShapeData keyframes into a ShapeKeyframeAnimation that produces android
 * Path values; the list is handed to KeyframeAnimationBase and read back through its keyframes
 * field.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PathKeyframeAnimationFactory extends KeyframeAnimationBase<ShapeData, Path> {
    public PathKeyframeAnimationFactory(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        // Each call builds a new animation over the same list.
        return new ShapeKeyframeAnimation(this.keyframes);
    }
}
