package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public class PathKeyframeAnimationFactory extends KeyframeAnimationBase<ShapeData, Path> {
    public PathKeyframeAnimationFactory(List<Keyframe2<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new PathKeyframeAnimation(this.keyframes);
    }
}
