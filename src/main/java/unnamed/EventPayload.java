package unnamed;

/**
 * The event payload that NoOpCallbacks.onEventReceived takes (absent from the first commit); nothing in the tree
 * reads its fields, so it has none.
 */
public class EventPayload {
}
