/*
 * Wraps a first IOException as the cause of an unchecked exception and lets later IOExceptions
 * replace it as the primary one. Each new primary carries the previous one as a suppressed
 * exception when the platform offers Throwable.addSuppressed.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CompositeIOException extends RuntimeException {

    public static final Method ADD_SUPPRESSED_METHOD;

    static {
        Method methodAddSuppressed;
        try {
            // Looked up reflectively so the class still loads where addSuppressed is absent; a
            // null method then makes suppression a no-op.
            methodAddSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
        } catch (Exception ignored) {
            // Apparently not available on this platform, skip
            methodAddSuppressed = null;
        }
        ADD_SUPPRESSED_METHOD = methodAddSuppressed;
    }

    public IOException primaryException;

    public CompositeIOException(IOException e) {
        super(e);
        this.primaryException = e;
    }

    public IOException getPrimaryException() {
        return primaryException;
    }

    public final void addSuppressed(IOException suppressed, IOException current) {
        if (ADD_SUPPRESSED_METHOD != null) {
            try {
                ADD_SUPPRESSED_METHOD.invoke(suppressed, current);
            } catch (InvocationTargetException ignored) {
                // can't add, just ignore
            } catch (IllegalAccessException ignored) {
                // can't add, just ignore
            }
        }
    }

    public void replacePrimaryException(IOException e) {
        // Attaches the old primary to the new exception before swapping, so earlier failures stay
        // reachable from the newest.
        addSuppressed(e, primaryException);
        primaryException = e;
    }
}
