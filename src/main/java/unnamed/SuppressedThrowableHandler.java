/*
 * Kotlin platform hook that records a suppressed exception on a throwable through
 * Throwable.addSuppressed.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class SuppressedThrowableHandler extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable exception) {
        throwable.addSuppressed(exception);
    }
}
