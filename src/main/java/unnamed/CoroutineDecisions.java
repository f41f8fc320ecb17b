package unnamed;

public final class CoroutineDecisions {
    /**
     * Each is a single shared instance, so compare them by identity.
     */
    public static final Object noDecision = new CoroutineSentinel("NO_DECISION");
    public static final Object retryAtomic = new CoroutineSentinel("RETRY_ATOMIC");

    public static final Object getNoDecision() {
        return noDecision;
    }
}
