package unnamed;

/**
 * Adds no behavior of its own. It fixes the state type of AbstractStateHolderBase to SceneStatus.
 */
public abstract class SceneStatusHandler extends AbstractStateHolderBase<SceneStatus> {
}
