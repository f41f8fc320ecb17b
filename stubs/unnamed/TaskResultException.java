// Stand-in for Play Core's RuntimeExecutionException (Play Core is not served by Maven Central): a failed task's exception, thrown from getResult.
package unnamed;

public final class TaskResultException extends RuntimeException {
    public TaskResultException(Throwable cause) {
        super(cause);
    }
}
