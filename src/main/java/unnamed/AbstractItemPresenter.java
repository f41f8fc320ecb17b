/*
 * Abstract base that holds ListBackedOptions state through AbstractStateHolderBase and adds no
 * members of its own.
 */
package unnamed;

public abstract class AbstractItemPresenter extends AbstractStateHolderBase<ListBackedOptions> {

}
