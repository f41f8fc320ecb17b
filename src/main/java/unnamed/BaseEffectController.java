package unnamed;

import com.bytedance.android.live.broadcast.stream.capture.effect.IEffectHandler;

/**
 * Base of the effect controllers: the effect handler they drive, null until one is bound.
 */
public abstract class BaseEffectController {
    public IEffectHandler effectHandler;
}
