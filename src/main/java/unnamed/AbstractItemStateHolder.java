/*
 * Specializes the generic state holder base for StateItem values and adds no members of its own.
 */
package unnamed;

public abstract class AbstractItemStateHolder extends AbstractStateHolderBase<StateItem> {
}
