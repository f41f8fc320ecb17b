/*
 * Records suppressed throwables in its own map instead of on the Throwable itself. addSuppressed
 * rejects self-suppression first, then a null suppressed throwable, before adding to the list
 * stored under the outer throwable.
 */
package unnamed;

import java.util.Objects;

import kotlin.internal.PlatformImplementations;

public final class SuppressingThrowableHandler extends PlatformImplementations {
    public final ThrowableMap suppressedMap = new ThrowableMap();

    @Override
    public final void addSuppressed(Throwable paramThrowable1, Throwable paramThrowable2) {
        if (paramThrowable2 == paramThrowable1) {
            throw new IllegalArgumentException("Self suppression is not allowed.", paramThrowable2);
        }
        Objects.requireNonNull(paramThrowable2, "The suppressed exception cannot be null.");
        this.suppressedMap.get(paramThrowable1, true).add(paramThrowable2);
    }
}
