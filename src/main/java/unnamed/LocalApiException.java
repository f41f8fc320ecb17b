/*
 * An ApiException whose message is prefixed with a local-exception type label.
 */
package unnamed;

public class LocalApiException extends ApiException{
    public LocalApiException(int status) {
        super(status);
    }

    @Override
    public String getMessage() {
        return " TYPE = ApiLocalException " +super.getMessage();
    }

    public LocalApiException(int status, Throwable cause) {
        super(status, cause);
    }
}
