/*
 * Immutable rectangle shape model holding a name, an animatable position and size, a corner radius
 * keyframe and a hidden flag. toContent hands this model, with the drawable and layer, to a new
 * q0.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;

/**
 * Rectangle shape content model
 */
public class RectangleShape implements ContentModel {
    public final String name;

    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValue<PointF, PointF> size;
    public final FloatKeyframe cornerRadius;
    public final boolean hidden;

    /**
     * The fields are final and assigned only here, and no argument is checked, so null values pass
     * straight through to the getters and to q0.
     */
    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size, FloatKeyframe cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public FloatKeyframe getCornerRadius() {
        return cornerRadius;
    }

    public String getName() {
        return name;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableValue<PointF, PointF> getSize() {
        return size;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public Content toContent(x drawable, z2 layer) {
        return new q0(drawable, layer, this);
    }

    @Override
    public String toString() {
        // The name, corner radius and hidden flag are left out of this text.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }
}
