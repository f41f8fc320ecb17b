package unnamed;

/**
 * An exception that carries the status of the task it ended.
 */
public class BaseException2 extends Exception {
    public final TaskStatus status;

    public BaseException2(TaskStatus status) {
        this.status = status;
    }

    public BaseException2(String detailMessage, TaskStatus status) {
        super(detailMessage);
        this.status = status;
    }

    public BaseException2(String detailMessage, Throwable cause, TaskStatus status) {
        super(detailMessage, cause);
        this.status = status;
    }
}
