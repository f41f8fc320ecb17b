/*
 * Replaces Kotlin's addSuppressed platform hook with an empty body, discarding suppressed
 * exceptions.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class NoopExceptionHandler extends PlatformImplementations {
  @Override
  public final void addSuppressed(final Throwable caughtException, final Throwable suppressed) { }
}
