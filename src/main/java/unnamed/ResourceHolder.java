/*
 * Abstract subclass of AbstractStateHolderBase fixed to ToggleSetting, with no members.
 */
package unnamed;

public abstract class ResourceHolder extends AbstractStateHolderBase<ToggleSetting> {

}
