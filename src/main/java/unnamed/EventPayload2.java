package unnamed;

/**
 * The report that JsonEventListener.getReport returns (absent from the first commit); nothing in the tree reads its
 * fields, so it has none.
 */
public class EventPayload2 {
}
