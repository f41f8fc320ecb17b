/*
 * Binds AbstractStateHolderBase to PopupConfig, so subclasses hold popup configuration state.
 */
package unnamed;

public abstract class AbstractStateHolder extends AbstractStateHolderBase<PopupConfig> {
}
