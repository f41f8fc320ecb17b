/*
 * Holds a shape together with its fill, stroke, opacity, width, dash, line cap and join, miter
 * limit, offset and hidden flag as final fields fixed at construction. toContent turns the model
 * into a StrokeFillContent bound to the given drawable and layer, which receives this model and
 * reads its values back through the getters.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;

import java.util.List;

/**
 * @功能: 这是一个描述填充、描边等属性的Model
 */
public class ShapeContentModel implements ContentModel {
  public final String name;
  public final ShapeContent shapeContent;
  public final PointKeyframeAnimationFactory fillContent;// 填充
  public final IntegerKeyframeAnimationSource strokeContent;// 描边
  public final PointKeyframes opacityContent;// 透明度
  public final PointKeyframes widthContent;// 宽度
  public final FloatKeyframe dashContent;
  public final StrokeStyle.LineCapType lineCapType;// 线头样式
  public final StrokeStyle.LineJoinType lineJoinType;
  public final float miterLimit;
  public final List<FloatKeyframe> dashPattern;
  /**
   * May be null; callers of getOffset must handle that case.
   */
  @Nullable
  public final FloatKeyframe offsetContent;
  public final boolean hidden;

  /**
   * Stores every argument as given without checks or copies, so a dashPattern list changed later
   * by the caller changes this model as well.
   */
  public ShapeContentModel(String name, ShapeContent shapeContent,
                           PointKeyframeAnimationFactory fillContent,
                           IntegerKeyframeAnimationSource strokeContent,
                           PointKeyframes opacityContent,
                           PointKeyframes widthContent,
                           FloatKeyframe dashContent, StrokeStyle.LineCapType lineCapType, StrokeStyle.LineJoinType lineJoinType,
                           float miterLimit, List<FloatKeyframe> dashPattern, @Nullable FloatKeyframe offsetContent, boolean hidden) {
    this.name = name;
    this.shapeContent = shapeContent;
    this.fillContent = fillContent;
    this.strokeContent = strokeContent;
    this.opacityContent = opacityContent;
    this.widthContent = widthContent;
    this.dashContent = dashContent;
    this.lineCapType = lineCapType;
    this.lineJoinType = lineJoinType;
    this.miterLimit = miterLimit;
    this.dashPattern = dashPattern;
    this.offsetContent = offsetContent;
    this.hidden = hidden;
  }

  /**
   * Each call creates a new content object; the hidden flag is not consulted here.
   */
  @Override
  public Content toContent(CompositionDrawable drawable, ContentLayer layer) {
    return new StrokeFillContent(drawable, layer, this);
  }

  /**
   * Returns dashContent, not offsetContent; the nullable offset is exposed separately through
   * getOffset.
   */
  public FloatKeyframe getDashOffset() {
    return dashContent;
  }

  public StrokeStyle.LineCapType getLineCapType() {
    return lineCapType;
  }

  public StrokeStyle.LineJoinType getLineJoinType() {
    return lineJoinType;
  }

  public IntegerKeyframeAnimationSource getStrokeContent() {
    return strokeContent;
  }

  public PointKeyframes getOpacityContent() {
    return opacityContent;
  }

  public PointKeyframes getWidthContent() {
    return widthContent;
  }

  /**
   * Returns the stored list itself, so changes made through it are visible to every holder of this
   * model.
   */
  public List<FloatKeyframe> getDashPattern() {
    return dashPattern;
  }

  @Nullable
  public FloatKeyframe getOffset() {
    return offsetContent;
  }

  public float getMiterLimit() {
    return miterLimit;
  }

  public PointKeyframeAnimationFactory getFillContent() {
    return fillContent;
  }

  public ShapeContent getShapeContent() {
    return shapeContent;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }
}
