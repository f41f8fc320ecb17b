package unnamed;

/**
 * Request model whose wrapped answer reaches an AbstractEventSource. No caller reads more than RequestBase's
 * fields.
 */
public class EventItem extends RequestBase {
    public EventItem(int queryType) {
        super(queryType);
    }
}
