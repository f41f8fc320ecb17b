package unnamed;

/**
 * Request model whose wrapped answer reaches an AbstractPagedListModel. No caller reads more than RequestBase's
 * fields.
 */
public class ListItem extends RequestBase {
    public ListItem(int queryType) {
        super(queryType);
    }
}
