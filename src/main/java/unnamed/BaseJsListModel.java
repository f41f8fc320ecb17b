/*
 * Abstract state holder fixed to DeviceListData that adds no members of its own.
 */
package unnamed;

public abstract class BaseJsListModel extends AbstractStateHolderBase<DeviceListData> {
}
