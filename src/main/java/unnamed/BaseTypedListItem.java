/*
 * Abstract list-item base holding a ListItemState through AbstractStateHolderBase, adding nothing.
 */
package unnamed;

public abstract class BaseTypedListItem extends AbstractStateHolderBase<ListItemState> {

}
