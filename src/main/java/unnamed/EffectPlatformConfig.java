package unnamed;

/**
 * An effect platform configuration, as EffectListRepositoryImpl reads it: its task runner, if any.
 */
public interface EffectPlatformConfig {
    TaskDispatcher getTaskDispatcher();
}
