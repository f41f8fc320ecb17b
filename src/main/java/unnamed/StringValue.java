package unnamed;

/**
 * Fixes ValueHolder's type parameter to String and adds nothing else.
 */
public final class StringValue extends ValueHolder<String> {}
