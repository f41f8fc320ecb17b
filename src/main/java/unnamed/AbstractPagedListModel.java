/*
 * Abstract BaseDataSource over ListItem values wrapped in GenericItemWrapper, adding nothing.
 */
package unnamed;

public abstract class AbstractPagedListModel extends BaseDataSource<GenericItemWrapper<ListItem>, ListItem> {

}
