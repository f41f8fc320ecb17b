/*
 * Abstract Lottie keyframe animation whose keyframe and animated value types are the same T.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public abstract class ListKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
  public ListKeyframeAnimation(List<? extends Keyframe2<T>> keyframes) {
    super(keyframes);
  }
}
