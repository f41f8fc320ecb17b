/*
 * Abstract state-holder base fixed to HolderState; it adds no members.
 */
package unnamed;

public abstract class ShareRequestBase extends AbstractStateHolderBase<HolderState> {}
