package unnamed;

/**
 * Thrown when encrypting fails, with the cipher's exception as its cause.
 */
public class EncryptionException extends RuntimeException {
    public EncryptionException(Throwable cause) {
        super(cause);
    }
}
