/*
 * Builds the error message for a receiver the type checker cannot handle, from
 * ReflectionHolder.kotlinClass of its class and its string form.
 */
package unnamed;

public final class TypeCheckerErrors {
    public static final String unsupportedTypeError(Object receiver) {
        return unsupportedTypeMessage(receiver);
    }

    public static final String unsupportedTypeMessage(Object receiver) {
        return "ClassicTypeCheckerContext couldn't handle " + ReflectionHolder.kotlinClass(receiver.getClass()) + " " + receiver;
    }
}
