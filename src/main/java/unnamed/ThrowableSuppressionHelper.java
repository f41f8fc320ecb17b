/*
 * Supplies the Kotlin platform implementation of addSuppressed by calling Throwable.addSuppressed
 * on the first argument.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

/**
 * 利用AddSuppressed API实现异常抑制。
 */
public final class ThrowableSuppressionHelper extends PlatformImplementations {
  @Override
  public final void addSuppressed(Throwable cause, Throwable exception) {
    cause.addSuppressed(exception);
  }
}
