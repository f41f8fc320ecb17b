package unnamed;

/**
 * The kinds of exceptions the exception guards handle; REGISTER_EXCEPTION is the uncaught kind
 * that consumers register for.
 */
public enum ExceptionType {
    REGISTER_EXCEPTION
}
