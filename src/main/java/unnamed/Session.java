package unnamed;

/**
 * A trace session that a TraceConfig may carry.
 */
public interface Session {
}
