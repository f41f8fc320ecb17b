package unnamed;

/**
 * The source a ComponentHolder's components come from.
 */
public interface ComponentProvider {
}
