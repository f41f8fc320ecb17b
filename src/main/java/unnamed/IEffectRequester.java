package unnamed;

/**
 * The effect platform's task runner that EffectRepositoryImpl hands its tasks to, each with the
 * listener its result goes to.
 */
public interface IEffectRequester {
    void execute(Object task, Object listener);
}
