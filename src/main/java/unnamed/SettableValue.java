package unnamed;

/**
 * A data channel value that is assigned directly.
 */
public class SettableValue<O> extends GenericBase<O> {
}
