package unnamed;

/**
 * An effect platform configuration, as EffectRepositoryImpl reads it: its task runner, if any.
 */
public interface EffectConfig {
    IEffectRequester getRequester();
}
