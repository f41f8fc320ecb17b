package unnamed;

/**
 * Discards suppressed exceptions; neither throwable is logged or rethrown.
 */
public final class NoopExceptionHandler extends ExceptionHandler {
  @Override
  public final void onSuppressed(final Throwable caughtException, final Throwable suppressed) { }
}
