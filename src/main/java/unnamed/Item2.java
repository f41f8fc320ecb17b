package unnamed;

/**
 * An item a session yields to its Listener.
 */
public class Item2 {
}
