package unnamed;

/**
 * The effect platform's task runner that EffectTagRepository hands its tag requests to, each with
 * the listener its result goes to.
 */
public interface EffectRequester {
    void request(Object request, Object listener);
}
