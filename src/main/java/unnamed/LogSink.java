package unnamed;

/**
 * Where a TraceConfig's trace logs go.
 */
public interface LogSink {
}
