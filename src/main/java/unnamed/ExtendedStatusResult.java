/*
 * An immutable status result. It passes status and statusMessage to StatusBase and adds an error
 * code, a timestamp, a message and detail text, all set once in the constructor.
 */
package unnamed;

public final class ExtendedStatusResult extends StatusBase {
  public final int errorCode;
  public final long timestamp;
  public final String message;
  public final String detail;

  public ExtendedStatusResult(int status, String statusMessage, int errorCode, long timestamp, String message, String detail) {
    super(status, statusMessage);
    this.errorCode = errorCode;
    this.timestamp = timestamp;
    this.message = message;
    this.detail = detail;
  }
}
