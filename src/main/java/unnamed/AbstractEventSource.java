/*
 * Abstract base for data sources whose items are wrapped event items.
 */
package unnamed;

public abstract class AbstractEventSource extends BaseDataSource<GenericItemWrapper<EventItem>, EventItem> {
    public AbstractEventSource() {
    }

}
