/*
 * Adapts an AnimatedDrawableBackend to the AnimationInformation interface by passing frame count,
 * per-frame duration and loop count straight through. Nothing is cached, so values always reflect
 * the backend's current answers.
 */
package unnamed;

import com.facebook.fresco.animation.backend.AnimationInformation;
import com.facebook.imagepipeline.animated.base.AnimatedDrawableBackend;

public class FrescoAnimationInformation implements AnimationInformation {

  /**
   * Not null-checked in the constructor; every getter dereferences it.
   */
  public final AnimatedDrawableBackend backend;

  public FrescoAnimationInformation(AnimatedDrawableBackend backend) {
    this.backend = backend;
  }

  public AnimatedDrawableBackend getBackend() {
    return backend;
  }

  @Override
  public int getFrameCount() {
    return backend.getFrameCount();
  }

  @Override
  public int getFrameDurationMs(int frameIndex) {
    return backend.getDurationMsForFrame(frameIndex);
  }

  @Override
  public int getLoopCount() {
    return backend.getLoopCount();
  }
}
