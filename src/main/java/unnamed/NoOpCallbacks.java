package unnamed;

/**
 * Callbacks implementation that does nothing.
 */
public class NoOpCallbacks {
  /**
   * Does nothing.
   *
   * @param isBinary ignored
   */
  public void onFlagChanged(boolean isBinary) {
  }

  /**
   * Does nothing.
   *
   * @param changeId ignored
   */
  public void onIdChanged(Long changeId) {
  }

  /**
   * Does nothing.
   *
   * @param eventPayload ignored
   */
  public void onEventReceived(EventPayload eventPayload) {
  }
}
