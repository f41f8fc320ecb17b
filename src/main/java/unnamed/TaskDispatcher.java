package unnamed;

/**
 * The effect platform's task runner that EffectListRepositoryImpl hands its requests to, each with
 * the listener its result goes to.
 */
public interface TaskDispatcher {
    void submit(Object task, Object listener);
}
