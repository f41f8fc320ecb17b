/*
 * Checked exception that carries a TaskStatus through BaseException2, with message and cause
 * variants.
 */
package unnamed;

public class ContextException extends BaseException2 {
    /**
     * Each constructor passes the TaskStatus unchanged to BaseException2.
     */
    public ContextException(TaskStatus context) {
        super(context);
    }

    public ContextException(String message, TaskStatus context) {
        super(message, context);
    }

    public ContextException(String message, Throwable cause, TaskStatus context) {
        super(message, cause, context);
    }
}
