/*
 * Unchecked FileStorage error that carries either a plain message or a wrapped initialization
 * cause.
 */
package unnamed;

public final class FileStorageException extends RuntimeException {
  public FileStorageException(String message) {
    super(message);
  }

  public FileStorageException(Throwable cause) {
    super("Failed to initialize FileStorage", cause);
  }
}
