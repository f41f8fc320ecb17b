/*
 * Holds two shared Symbol marker objects, NO_DECISION and RETRY_ATOMIC, each created once when the
 * class loads.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class CoroutineDecisions {
    public static final Object noDecision = new Symbol("NO_DECISION");
    public static final Object retryAtomic = new Symbol("RETRY_ATOMIC");

    public static final Object getNoDecision() {
        return noDecision;
    }
}
