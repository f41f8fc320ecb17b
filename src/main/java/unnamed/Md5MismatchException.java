/*
 * Exception that carries the expected MD5 string alongside the TaskStatus passed to
 * BaseException2.
 */
package unnamed;

public class Md5MismatchException extends BaseException2 {
    public String expectedMd5;

    public Md5MismatchException(TaskStatus status, String expectedMd5) {
        super(status);
        this.expectedMd5 = expectedMd5;
    }

    public Md5MismatchException(String detailMessage, TaskStatus status, String expectedMd5) {
        super(detailMessage, status);
        this.expectedMd5 = expectedMd5;
    }

    public Md5MismatchException(String detailMessage, Throwable cause, TaskStatus status, String expectedMd5) {
        super(detailMessage, cause, status);
        this.expectedMd5 = expectedMd5;
    }

    @Override
    public String getMessage() {
        // The message is "md5:", the expected value, a newline and then the base message. A null
        // expected value or base message prints as "null".
        return "md5:" + expectedMd5 + "\n" + super.getMessage();
    }

}
