/*
 * Records suppressed exceptions in a shared map entry looked up by the cause, rejecting
 * self-suppression and null.
 */
package unnamed;

import java.util.Objects;

import kotlin.internal.PlatformImplementations;

public final class SuppressingThrowableHandler extends PlatformImplementations {
    public final ThrowableMap suppressedMap = new ThrowableMap();

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // The self check comes first, so passing the same throwable twice fails with
        // IllegalArgumentException even before the null check.
        if (exception == cause) {
            throw new IllegalArgumentException("Self suppression is not allowed.", exception);
        }
        Objects.requireNonNull(exception, "The suppressed exception cannot be null.");
        this.suppressedMap.get(cause, true).add(exception);
    }
}
