package unnamed;

import java.util.List;

/**
 * An effect list request's result, as a task posts it to its handler: the effects, or the failure.
 */
public class EffectResult extends SearchResultBase {
    public final List effects;
    public final EffectException exception;

    public EffectResult(List effects, EffectException exception) {
        this.effects = effects;
        this.exception = exception;
    }
}
