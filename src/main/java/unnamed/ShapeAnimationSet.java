/*
 * Takes a list of masks and builds one path animation and one opacity animation for each mask.
 * Both lists are index-aligned with the mask list, and the getters return the stored lists
 * themselves.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimationSet {
    public final List<Mask> shapes;

    public final List<BaseKeyframeAnimation<ShapeData, Path>> pathAnimations;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

    public ShapeAnimationSet(List<Mask> shapes) {
        this.shapes = shapes;

        pathAnimations = new ArrayList<>(shapes.size());
        opacityAnimations = new ArrayList<>(shapes.size());
        // Entry i of each animation list belongs to shapes.get(i); the given list is stored as is,
        // so masks added to it later get no animations.
        for (int i = 0; i < shapes.size(); i++) {
            pathAnimations.add(shapes.get(i).getMaskPath().createAnimation());
            opacityAnimations.add(shapes.get(i).getOpacity().createAnimation());
        }
    }
    public List<BaseKeyframeAnimation<ShapeData, Path>> getPathAnimations() {
        return pathAnimations;
    }

    public List<Mask> getShapes() {
        return shapes;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
