package unnamed;

/**
 * A resource package that could not be unzipped, with its request.
 */
public class UnzipException extends BaseException2 {
    public final ResourceRequest request;

    public UnzipException(String message, Throwable cause, ResourceRequest request) {
        super(message, cause, TaskStatus.FAILED);
        this.request = request;
    }
}
