/*
 * Abstract checked exception that captures no stack frames, because fillInStackTrace returns null.
 * IS_TEST_RUN is true when the surefire.test.class.path system property is set.
 */
package unnamed;

public abstract class SilentException extends Exception {

    public static final boolean IS_TEST_RUN =
            System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    public SilentException() {
    }

    public SilentException(Throwable maybeNull) {
        super(maybeNull);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

}
