package unnamed;

/**
 * A data channel value that may be updated from any thread.
 */
public class PostableValue<O> extends GenericBase<O> {
}
