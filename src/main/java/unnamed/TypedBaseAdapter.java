/*
 * Abstract adapter that fixes the base state holder's type to HolderState.
 */
package unnamed;

public abstract class TypedBaseAdapter extends AbstractStateHolderBase<HolderState> {

}
