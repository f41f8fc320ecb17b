package unnamed;

/**
 * Immutable status: a status code and its message.
 */
public class StatusBase {
  public final int status;
  public final String statusMessage;

  public StatusBase(int status, String statusMessage) {
    this.status = status;
    this.statusMessage = statusMessage;
  }
}
