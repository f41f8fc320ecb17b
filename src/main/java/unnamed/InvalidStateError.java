/*
 * IllegalStateException subtype carrying only a message, adding no fields or behaviour.
 */
package unnamed;

public final class InvalidStateError extends IllegalStateException {

  private static final long serialVersionUID = 1644750035281290266L;

  public InvalidStateError(String error) {
    super(error);
  }
}
