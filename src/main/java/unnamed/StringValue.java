package unnamed;

/**
 * Fixes ValueHolder4's type parameter to String and adds nothing else.
 */
public final class StringValue extends ValueHolder4<String> {}
